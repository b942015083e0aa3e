/*
 * Runs real COUNT queries against an in-memory H2 database and reads each single-row result
 * through CountProjection.fill. It covers a full table, a filter with a bound parameter, and an
 * empty table that must give 0.
 */
package org.melvovio.db.jdbc

import java.sql.Connection
import java.sql.DriverManager
import org.junit.Assert.assertEquals
import org.junit.Test

class CountProjectionTest {

    /**
     * JDBC parameters are numbered from 1, hence index + 1; next() moves onto the single row that
     * COUNT(*) returns, before fill reads it.
     */
    private fun Connection.count(sql: String, vararg parameters: Any): Int =
        prepareStatement(sql).use { query ->
            parameters.forEachIndexed { index, value -> query.setObject(index + 1, value) }
            query.executeQuery().use { rows ->
                rows.next()
                CountProjection.fill(CountProjection(), rows).count
            }
        }

    @Test
    fun readsTheRowCountOfARealQuery() {
        // The use block closes the only connection at the end, and H2 then drops the named
        // in-memory database.
        DriverManager.getConnection("jdbc:h2:mem:count").use { connection ->
            connection.createStatement().execute("CREATE TABLE item(name VARCHAR(20)); CREATE TABLE empty_item(name VARCHAR(20))")
            connection.prepareStatement("INSERT INTO item(name) VALUES (?)").use { insert ->
                listOf("a", "b", "c").forEach { insert.setString(1, it); insert.executeUpdate() }
            }
            assertEquals(3, connection.count("SELECT COUNT(*) FROM item"))
            assertEquals(1, connection.count("SELECT COUNT(*) FROM item WHERE name = ?", "b"))
            assertEquals(0, connection.count("SELECT COUNT(*) FROM empty_item"))
        }
    }

}
