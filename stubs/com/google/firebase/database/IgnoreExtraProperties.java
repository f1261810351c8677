// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database IgnoreExtraProperties):
// stored properties the class has no field for are skipped when it is read (the stand-in always skips them).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
