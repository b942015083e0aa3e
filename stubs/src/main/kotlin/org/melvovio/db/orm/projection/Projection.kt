// Stand-in for the maker's ORM library (org.melvovio.db.orm), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.db.orm.projection

import java.sql.ResultSet
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A column of a projection: its [key] and how a raw value converts.
 */
class ProjectionField<K, V>(val key: K, val convert: (Any?) -> V)

class ProjectionFields<K> {

    private val fields = ArrayList<ProjectionField<K, *>>()

    val all: List<ProjectionField<K, *>>
        get() = fields

    fun <V> add(field: ProjectionField<K, V>): ProjectionField<K, V> = field.also { fields.add(it) }

}

fun <K> ProjectionFields<K>.int_(key: K): ProjectionField<K, Int> =
    add(ProjectionField(key) { (it as Number).toInt() })

/**
 * A row of named columns.
 */
abstract class Projection<K> {

    val values: MutableMap<K, Any?> = HashMap()

    protected fun <V> field(field: ProjectionField<K, V>): ReadWriteProperty<Projection<K>, V> =
        object : ReadWriteProperty<Projection<K>, V> {
            override fun getValue(thisRef: Projection<K>, property: KProperty<*>): V = field.convert(thisRef.values[field.key])
            override fun setValue(thisRef: Projection<K>, property: KProperty<*>, value: V) {
                thisRef.values[field.key] = value
            }
        }

}

/**
 * Describes a projection's fields and fills one from a result row.
 */
abstract class ProjectionFactory<K, P : Projection<K>> {

    val fields = ProjectionFields<K>()

    /**
     * Copies the current row of [resultSet] into [projection], reading each field by its key as a column label.
     */
    fun fill(projection: P, resultSet: ResultSet): P = projection.also {
        fields.all.forEach { field -> it.values[field.key] = resultSet.getObject(field.key.toString()) }
    }

}
