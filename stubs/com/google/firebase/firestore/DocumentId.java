// Stand-in for Firestore's @DocumentId (see FirebaseFirestore.kt): the annotated property takes the
// document id when a snapshot is mapped to an object, and is left out when an object is written.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DocumentId {}
