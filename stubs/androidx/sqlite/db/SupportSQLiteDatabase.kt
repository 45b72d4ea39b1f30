// Stand-in for AndroidX SQLite's database type, which a merged driver body falls back to.
package androidx.sqlite.db

interface SupportSQLiteDatabase
