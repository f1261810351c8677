// Stand-in for io.realm.annotations.Index (Realm Java): a field Realm indexes. The in-memory stand-in scans
// its rows, so it has no use for it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
