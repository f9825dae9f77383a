// Stand-in for firecoil (Coil components for Cloud Storage references; not served by Maven
// Central): Coil loads a StorageReference from the Cloud Storage stand-in's file on this machine.
package io.github.rosariopfernandes.firecoil

import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.key.Keyer
import coil.request.Options
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.localFile
import okio.Path.Companion.toOkioPath

class StorageReferenceFetcher(private val data: StorageReference, private val options: Options) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val file = data.localFile
        if (!file.isFile) throw java.io.FileNotFoundException("Object does not exist at location: $data")
        return SourceResult(ImageSource(file.toOkioPath()), null, DataSource.DISK)
    }

    class Factory : Fetcher.Factory<StorageReference> {
        override fun create(data: StorageReference, options: Options, imageLoader: ImageLoader): Fetcher =
            StorageReferenceFetcher(data, options)
    }
}

class StorageReferenceKeyer : Keyer<StorageReference> {
    override fun key(data: StorageReference, options: Options): String = data.toString()
}
