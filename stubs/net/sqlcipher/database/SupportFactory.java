// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (net.zetetic:android-database-sqlcipher),
// the Room open-helper factory of an encrypted database. SQLCipher's native library is built for
// Android devices only and can't be loaded on this host (under Robolectric), so the served artifact
// is left out of the build and this factory hands the database on to android.database.sqlite
// (through androidx.sqlite's framework helper). The passphrase is taken but nothing is encrypted:
// the database file is plain SQLite here.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
