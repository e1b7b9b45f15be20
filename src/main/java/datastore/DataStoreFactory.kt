package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The app's preferences store (session tokens, city, theme). DataStore allows one active
 * instance per file, so every caller gets the same one for the same file.
 */
object DataStoreFactory {
    private val stores = HashMap<File, DataStore<Preferences>>()

    @JvmStatic
    @Synchronized
    fun create(context: Context): DataStore<Preferences> {
        val file = context.preferencesDataStoreFile("halal_settings")
        return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
    }
}
