package com.oblavel.clear

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.oblavel.clear.common.extension.edit
import com.oblavel.clear.common.extension.sharedPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shared by the tests: the app's context, consent, permissions, files, MediaStore rows and waiting. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The consent flag lives in the app's own preferences object, which outlives a single test. */
    fun consent(given: Boolean) = sharedPreferences.edit { if (given) putBoolean("first", true) else remove("first") }

    /**
     * Granted on the shadow application, so permission checks pass without a request dialog.
     */
    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The fill byte keeps only the low 8 bits: file(p, 300) writes 300 bytes of 44.
     */
    fun file(path: String, bytes: Int, fill: Int = bytes): File =
        File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { fill.toByte() }) }

    /** Runs the main looper until the condition holds, letting the app's worker threads post their results. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // Wall clock time, since the worker threads run in real time, not on the paused looper
        // clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Throws IllegalStateException. The condition is still tried once even with a timeout
            // of 0.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives the worker threads real time before the looper is drained again.
            Thread.sleep(20)
        }
    }

    /**
     * Unlike StartApp.printTexts, blank texts are kept, so expected lists include empty labels.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Registers a MediaStore for this test and returns it, so rows can be added. */
    fun mediaStore(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
}

/** The media provider for tests: MediaStore's collections as one SQLite table, as the platform keeps them. */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // An in-memory database, created fresh with each provider and lost with it.
        db = SQLiteDatabase.create(null)
        // Columns carry MediaStore's own names, so the app's projections and selections run
        // unchanged.
        db.execSQL("create table files(_id integer primary key, _data text, _size integer, date_modified integer, _display_name text, mime_type text, media_type integer)")
        return true
    }

    /**
     * Goes through insert, so the collection in the URI sets media_type.
     */
    fun add(collection: Uri, file: File, mimeType: String, modified: Long = 1_600_000_000): Uri = insert(collection, ContentValues().apply {
        put("_data", file.path); put("_size", file.length()); put("date_modified", modified)
        put("_display_name", file.name); put("mime_type", mimeType)
    })

    /** MediaStore's media_type of a collection: images 1, audio 2, video 3; the files collection has none. */
    private fun mediaType(uri: Uri) = mapOf("images" to 1, "audio" to 2, "video" to 3)[uri.pathSegments.getOrNull(1)]

    /**
     * A collection's selection is narrowed to its media_type: images with "_size>?" becomes
     * "media_type = 1 and (_size>?)". The files collection keeps the selection as given and sees
     * every row.
     */
    private fun where(uri: Uri, selection: String?): String? {
        val type = mediaType(uri) ?: return selection
        return "media_type = $type" + (selection?.let { " and ($it)" } ?: "")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        db.query("files", projection, where(uri, selection), args, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A null values throws here. Rows added through the files collection get media_type 0.
        values!!.put("media_type", mediaType(uri) ?: 0)
        // The collection URI plus the new row id, e.g. the images URI ending in /5 for the fifth
        // row.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values))
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", where(uri, selection), args)
    /**
     * Changes nothing and reports 0 rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}
