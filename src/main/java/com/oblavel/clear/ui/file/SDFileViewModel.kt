/*
 * Queries the Android MediaStore on one background thread and hands the results to the UI through
 * LiveData. scanDirFiles builds one summary bean per category, with a file count and a total size,
 * and posts the list to dirFiles. scanTypeFiles reads one page of files for a category and posts
 * every page read so far to files. Both scans turn a category into an SQL selection through the
 * two getBuildSelection overloads, which share buildDocSelection for documents. Paging state in
 * pageIndex and beans is used only on the executor thread, and a first-page call resets it.
 */
package com.oblavel.clear.ui.file

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.getNameFromFilepath
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.data.FileType
import com.oblavel.clear.data.SDFileBean
import java.util.concurrent.Executors

class SDFileViewModel : ViewModel() {

    private val _dirFiles: MutableLiveData<List<SDFileBean>> = MutableLiveData()

    val dirFiles: MutableLiveData<List<SDFileBean>> = _dirFiles


    private val _files: MutableLiveData<List<FileBean>> = MutableLiveData()

    val files: MutableLiveData<List<FileBean>> = _files


    private val volumeName: String = MediaStore.VOLUME_EXTERNAL
    /**
     * Order matters here. scanDirFiles pairs entry i with FileType ordinal i and dirNames[i], so
     * the last four entries repeat the general files collection and differ only by the selection
     * built for their type.
     */
    private val uris: List<Uri> = listOf<Uri>(
        MediaStore.Images.Media.getContentUri(volumeName),
        MediaStore.Video.Media.getContentUri(volumeName),
        MediaStore.Audio.Media.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName)
    )

    /**
     * pageIndex counts the pages read since the last first-page call. With pageSize 30, successive
     * calls read from offsets 0, 30, 60 and so on.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 30

    /**
     * Holds the rows from every page since the last first-page call.
     */
    private val beans: MutableList<FileBean> = ArrayList()

    /**
     * One worker for every scan, so calls run one after another and never touch pageIndex and
     * beans at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun scanTypeFiles(fileUri: Uri, type: ClearType, isFirst: Boolean) {
        executor.execute {
            // A first page uses offset 0 and a fresh list. A later page computes its offset before
            // the increment: pageIndex 2 gives 30 * 2 = 60 and leaves pageIndex at 3.
            var fromIndex = 0
            if (isFirst) {
                pageIndex = 1
                beans.clear()
            } else {
                fromIndex = pageSize * pageIndex
                pageIndex++
            }

            val resolver = App.context.contentResolver
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DISPLAY_NAME

            )
            // The paging clause rides on the sort-order string. A second call gives "_id desc
            // limit  30,30", which skips 30 rows and takes 30, newest ids first.
            val sortOrder = MediaStore.Files.FileColumns._ID + " desc " + " limit " + " $fromIndex" + "," + pageSize
            logI("devlog", sortOrder + "  " + pageIndex)
            var cursor: Cursor? = null
            try {
                cursor =
                    resolver.query(fileUri, projection, getBuildSelection(type), null, sortOrder)
                // A null or empty cursor adds nothing, and the rows already held are still posted
                // below.
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {

                        // When DISPLAY_NAME is null or empty, the name is taken from the DATA path
                        // instead.
                        var fileName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        if (TextUtils.isEmpty(fileName))
                            fileName =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                                    .getNameFromFilepath()

                        val filePath =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));

                        val fileId =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                        val size =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        val date =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))

                        var bean = FileBean(
                            filePath,
                            size,
                            type,
                            fileName,
                            dbId = fileId,
                            modifiedDate = date
                        )

                        beans.add(bean)
                    }

                }
            } catch (e: Exception) {
                // The failure is reported; whatever was collected before it is still posted, so
                // the refresh spinner closes.
                e.printStackTrace()
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                cursor?.close()
            }
            // Posts a copy of all rows collected since the last first-page call, not just the new
            // ones; the list an adapter holds must not change under it when the next scan runs.
            _files.postValue(ArrayList(beans))
        }
    }

    /**
     * One row per entry of uris: FileType IMAGES to ZIP have ordinals 0 to 6, in the order of uris,
     * and each row counts and sums the files its collection and selection match. A query that
     * gives no cursor leaves that row at 0 files and 0 bytes.
     */
    fun scanDirFiles() {
        executor.execute {
            // These labels are indexed the same way as uris, one label per category row.
            val dirNames = arrayOf("图片", "视频", "音频", "文档", "安装包", "下载", "压缩包")
            val list = mutableListOf<SDFileBean>()
            uris.forEachIndexed { index, uri ->
                val bean = SDFileBean()
                bean.fileType = FileType.values()[index]
                bean.dirName = dirNames[index]
                bean.dirUri = uri.toString()
                // getBuildSelection(FileType) returns null for every type other than DOC, APK and
                // ZIP, so those rows count every row their collection holds.
                App.context.contentResolver.query(
                    uri,
                    arrayOf(MediaStore.Files.FileColumns.SIZE),
                    getBuildSelection(bean.fileType),
                    null,
                    null
                )?.use { cursor ->
                    bean.dirCount = cursor.count
                    while (cursor.moveToNext()) {
                        // Column 0 is SIZE, the only column projected, so the total is the sum of
                        // the stored sizes in bytes.
                        bean.dirSizeTotal += cursor.getLong(0)
                    }
                }
                list.add(bean)
            }
            // The list is posted once, after every category is done, so the screen gets all rows
            // together.
            _dirFiles.postValue(list)
        }
    }


    /**
     * Used for the category summary. It gives the same selections as the ClearType overload for
     * DOC, APK and ZIP, and null (no filter) for every other type.
     */
    fun getBuildSelection(type: FileType): String? {

        var selection: String? = null
        when (type) {
            FileType.DOC -> {
                selection = buildDocSelection()
            }
            FileType.APK -> {
                selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
            }
            FileType.ZIP -> {
                selection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " == 'application/zip'" + ")"
            }
            else -> {}
        }
        return selection
    }


    /**
     * Adds the size filters used only by the per-type list. BIG_FILE keeps files above 1024 * 1024
     * * 10 = 10,485,760 bytes, and SMALL_FILE keeps those below 1024 * 50 = 51,200 bytes. Any
     * other type gets null, so its rows are filtered only by the collection URI.
     */
    private fun getBuildSelection(type: ClearType): String? {

        var selection: String? = null
        when (type) {
            ClearType.DOC -> {
                selection = buildDocSelection()
            }
            ClearType.APK -> {
                selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
            }
            ClearType.ZIP -> {
                selection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " == 'application/zip'" + ")"
            }

            ClearType.BIG_FILE -> {
                selection =  MediaStore.Files.FileColumns.SIZE + " > " + 1024 * 1024 * 10
            }

            ClearType.SMALL_FILE -> {
                selection =  MediaStore.Files.FileColumns.SIZE + " < " + 1024 * 50
            }

            else -> {
            }
        }
        return selection
    }

    /**
     * 拼接文档查询 sql
     */
    private fun buildDocSelection(): String {
        // Each MIME type becomes "(mime_type=='x') OR ". Cutting after the last ')' drops the
        // trailing " OR ", so two types give "(mime_type=='text/plain') OR
        // (mime_type=='text/html')".
        val temp = StringBuilder()
        for (item in getDocMimeType()) {
            temp.append("(")
                .append(MediaStore.Files.FileColumns.MIME_TYPE + "=='" + item + "'") // 类型
                .append(") OR ")
        }
        return temp.substring(0, temp.lastIndexOf(")") + 1)
    }

    /**
     * 获取文档类型
     */
    private fun getDocMimeType(): List<String> {
        // Matching is by exact string equality, so a stored MIME type that differs from every
        // entry here is not counted as a document.
        val list: MutableList<String> = ArrayList()
        // 文本
        list.add("text/plain")
        // 超文本
        list.add("text/html")
        // pdf
        list.add("application/pdf")
        //.epub
        list.add("application/epub")
        // word
        list.add("application/msword")
        // excel
        list.add("application/vnd.ms-excel")
        // ppt
        list.add("application/vnd.ms-powerpoint")
        return list
    }

    override fun onCleared() {
        // Scans already queued still run after shutdown, but the executor rejects any scan call
        // made later.
        executor.shutdown()
    }

}
