package com.galroro.network.utils.realm;

import io.realm.annotations.RealmModule;

/**
 * The app's Realm module: it brings every model class of the app to the configurations that name it
 * (RealmRepository.createConfiguration, RealmUtils.createRealmConfig).
 */
@RealmModule(allClasses = true)
public class DDRealmModule {
}
