package org.melvovio.android.utils.data.getter.dependencies

/**
 * The changed dependency is passed in, so a value registered with several dependencies can tell
 * which one fired.
 */
interface DependentValue {

    //Метод для уведомления об изменении в ValueDependency
    fun onDependencyChanged(
        dependency: ValueDependency
    )

}
