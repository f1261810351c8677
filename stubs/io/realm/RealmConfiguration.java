// Stand-in for io.realm.RealmConfiguration (Realm Java): names a Realm (file name in the app's files folder)
// and its settings. The in-memory stand-in (see Realm.java) keeps one set of objects per path, so two
// configurations with the same name share their objects, as two configurations of one file do.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A configuration built after Realm.init records a directory, file name, schema version, migration
 * settings and modules, but only the directory and name matter here: through getPath they choose
 * which in-memory store a Realm opens.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;
    private final List<Object> modules;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        // Migration, delete-if-needed and UI-thread settings are kept with no getter or use in
        // this stub, unlike the library, which exposes them and applies them when a Realm opens.
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName
                + "\nschemaVersion: " + schemaVersion + "\nmodules: " + modules;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            Context context = Realm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
            this.modules.add(Realm.getDefaultModule());
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            this.modules.clear();
            this.modules.add(baseModule);
            if (additionalModules != null) {
                this.modules.addAll(Arrays.asList(additionalModules));
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
