/*
 * Realm-persisted record holding a single optional name string.
 */
package com.galroro.network.model.user

import io.realm.RealmObject

open class Interest : RealmObject(){
    
    var name: String? = null
    
}
