/*
 * Room entity keyed by the identity's id. It keeps the whole Identity object in one column through
 * IdentityTypeConverter.
 */
package life.league.roadrunner.repository.database.table

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import life.league.roadrunner.model.Identity
import life.league.roadrunner.repository.database.typeconverter.IdentityTypeConverter

@Entity
@TypeConverters(
        IdentityTypeConverter::class
)
class IdentityTable(@NonNull val identity: Identity) {
    /**
     * Copied from identity.id when the row is built, so two identities with the same id share one
     * primary key.
     */
    @PrimaryKey
    var id: String = identity.id
}
