// Stand-in for io.realm.annotations.PrimaryKey (Realm Java). Kept at run time here, because the in-memory
// stand-in reads it by reflection to update rows by key (insertOrUpdate).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
