/*
 * Finds large media files on shared storage through the MediaStore content provider, with one
 * method each for video, image and audio. Each method queries its collection for rows whose size
 * exceeds a fixed byte threshold, maps every row into an SDFileBean, closes the cursor and posts
 * the list to its own LiveData. The three methods share no state beyond those holders, so they may
 * be called in any order, and each call replaces that kind's previous result.
 */
package com.oblavel.clear.ui.bigfile

import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.getNameFromFilepath
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.utils.DateUtil

class BigFileSearchViewModel : ViewModel() {
    /**
     * The writable holder stays private and the screen observes the read-only view below it, so
     * only this class's search methods publish results.
     */
    private val _video = MutableLiveData<MutableList<SDFileBean>>()
    val video: LiveData<MutableList<SDFileBean>> = _video

    private val _image = MutableLiveData<MutableList<SDFileBean>>()
    val image: LiveData<MutableList<SDFileBean>> = _image

    private val _audio = MutableLiveData<MutableList<SDFileBean>>()
    val audio: LiveData<MutableList<SDFileBean>> = _audio

    /**
     * Runs the provider query and the row loop on the calling thread, so a call from the main
     * thread blocks it until every row is read.
     */
    fun searchBigFileVideo() {
        var columns = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA
        )

        // Builds the selection "size column > ?" and binds the threshold through the selection
        // arguments instead of writing it into the SQL text.
        val where = StringBuilder().append(MediaStore.Video.Media.SIZE).append(">?").toString()

        val cursor: Cursor? = App.context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            columns,
            where,
            arrayOf((1024 * 1024 * 10).toString()),
            null
        )

        val list = mutableListOf<SDFileBean>()
        // A null cursor or a cursor with no rows skips the loop, and an empty list is still
        // posted, so observers get an empty result rather than no update.
        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val sdBean = SDFileBean()
                    // Each row yields one bean, and the file path column fills both filePath and
                    // imagePath.
                    sdBean.dbId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    sdBean.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    sdBean.fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                    sdBean.modifiedDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                    sdBean.fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    sdBean.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    // fileUpdateTime is derived from modifiedDate, which MediaStore stores as
                    // seconds since the epoch.
                    sdBean.fileUpdateTime = DateUtil.formatDateString(sdBean.modifiedDate)

                    // TextUtils.isEmpty is true for null as well as for an empty string, so a
                    // missing display name falls back to a name taken from filePath.
                    if (TextUtils.isEmpty(sdBean.fileName)) {
                        sdBean.fileName = sdBean.filePath.getNameFromFilepath()
                    }
                    list.add(sdBean)
                }
            }
        }
        // The cursor is closed once every row has been copied into beans, and the posted list
        // holds no reference to it.
        cursor?.close()
        // postValue may be called from any thread and hands the value to the main thread. If two
        // calls land before it runs, observers see only the later list.
        _video.postValue(list)
    }

    /**
     * Follows the same steps as the video search against the image collection, with a threshold of
     * 1024 * 1024 * 5 = 5242880 bytes.
     */
    fun searchBigFileImage() {
        var columns = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA
        )

        val where = StringBuilder().append(MediaStore.Video.Media.SIZE).append(">?").toString()

        val cursor: Cursor? = App.context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            where,
            arrayOf((1024 * 1024 * 5).toString()),
            null
        )

        val list = mutableListOf<SDFileBean>()
        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val sdBean = SDFileBean()
                    sdBean.dbId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    sdBean.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    sdBean.fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                    sdBean.modifiedDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                    sdBean.fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    sdBean.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    sdBean.fileUpdateTime = DateUtil.formatDateString(sdBean.modifiedDate)

                    if (TextUtils.isEmpty(sdBean.fileName)) {
                        sdBean.fileName = sdBean.filePath.getNameFromFilepath()
                    }
                    list.add(sdBean)
                }
            }
        }
        cursor?.close()
        _image.postValue(list)
    }

    /**
     * Follows the same steps against the audio collection, also with the 5242880-byte threshold,
     * and publishes to the audio holder only.
     */
    fun searchBigFileAudio() {
        var columns = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA
        )

        val where = StringBuilder().append(MediaStore.Audio.Media.SIZE).append(">?").toString()

        val cursor: Cursor? = App.context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            columns,
            where,
            arrayOf((1024 * 1024 * 5).toString()),
            null
        )

        val list = mutableListOf<SDFileBean>()
        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val sdBean = SDFileBean()
                    sdBean.dbId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    sdBean.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    sdBean.fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                    sdBean.modifiedDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                    sdBean.fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    sdBean.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    sdBean.fileUpdateTime = DateUtil.formatDateString(sdBean.modifiedDate)

                    if (TextUtils.isEmpty(sdBean.fileName)) {
                        sdBean.fileName = sdBean.filePath.getNameFromFilepath()
                    }
                    list.add(sdBean)
                }
            }
        }
        cursor?.close()
        _audio.postValue(list)
    }
}
