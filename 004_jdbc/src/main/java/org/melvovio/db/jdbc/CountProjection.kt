/*
 * Declares a projection whose one field reads the SQL expression COUNT(*) into count.
 */
package org.melvovio.db.jdbc

import org.melvovio.db.orm.projection.Projection
import org.melvovio.db.orm.projection.ProjectionFactory
import org.melvovio.db.orm.projection.int_

class CountProjection : Projection<String>() {

    companion object: ProjectionFactory<String, CountProjection>() {

        val count = fields.int_("COUNT(*)")

    }

    /**
     * Companion qualifier is needed, since an unqualified count here would name this property
     * itself.
     */
    var count by field(Companion.count)

}
