package org.melvovio.android.utils.data.getter.dependencies

import org.melvovio.base.data.weak.WeaksContainer

/**
 * Зависимости от которых зависит цвет, размеры и т.д.
 * Зависимости хранят список зависящих от них значений и, при изменении, уведомляют их
 */
abstract class ValueDependency {

    //Список зависящих от зависимостей значений
    private val dependents = WeaksContainer<DependentValue>()

    //Метод для добавления зависящих от зависимости
    fun addDependent(
        dependentValue: DependentValue
    ): Boolean = dependents.add(dependentValue)

    //Метод для уведомления зависящих значений об изменении зависимости
    protected fun notifyDependencies() {
        // Each dependent added through addDependent receives this instance as the argument.
        dependents.forEach { dependentValue ->
            dependentValue.onDependencyChanged(this)
        }
    }

}
