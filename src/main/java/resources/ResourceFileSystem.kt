/*
 * Exposes a ClassLoader's resources as a read-only okio FileSystem. Paths are resolved against "/"
 * and made relative to form resource names, and paths rejected by isNotClassFile are reported as
 * missing. source streams through getResourceAsStream, while openReadOnly, metadataOrNull and list
 * search the roots, pairs of file system and base path, in order. Every write operation throws
 * IOException.
 */
package resources

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Sink
import okio.Source
import okio.source
import paths.isNotClassFile
import java.io.FileNotFoundException
import java.io.IOException

internal class ResourceFileSystem(
	private val classLoader: ClassLoader
) : FileSystem() {

	private val fileSystem = SYSTEM
	/**
	 * Built on first use, so constructing the instance does not call collectRoots.
	 */
	private val roots by lazy { classLoader.collectRoots(fileSystem) }

	override fun canonicalize(path: Path): Path = ROOT.resolve(path, normalize = true)

	override fun source(file: Path): Source {
		file.takeIf { it.isNotClassFile() } ?: throw FileNotFoundException("file not found: $file")
		// Without normalizing, segments such as ".." are kept; "/a/b.txt" becomes the resource
		// name "a/b.txt".
		val resourcePath = ROOT.resolve(file).relativeTo(ROOT).toString()
		val inputStream = classLoader.getResourceAsStream(resourcePath)
			?: throw FileNotFoundException("file not found: $file")
		return inputStream.source()
	}

	override fun openReadOnly(file: Path): FileHandle {
		file.takeIf { it.isNotClassFile() } ?: throw FileNotFoundException("file not found: $file")
		// Normalizing first turns "a/../b.txt" into "/b.txt", giving the name "b.txt".
		val resourcePath = ROOT.resolve(file, normalize = true).relativeTo(ROOT).toString()
		// The first root that opens the file wins; the next root is tried only after a
		// FileNotFoundException.
		for ((fileSystem, root) in roots) {
			try {
				return fileSystem.openReadOnly(root.resolve(resourcePath))
			} catch (_: FileNotFoundException) {
				// Not in this root; try the next one.
			}
		}
		throw FileNotFoundException("file not found: $file")
	}

	override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle {
		throw IOException("$this is read-only")
	}

	override fun sink(file: Path, mustCreate: Boolean): Sink {
		throw IOException("$this is read-only")
	}

	override fun appendingSink(file: Path, mustExist: Boolean): Sink {
		throw IOException("$this is read-only")
	}

	override fun metadataOrNull(path: Path): FileMetadata? {
		path.takeIf { it.isNotClassFile() } ?: return null
		val resourcePath = ROOT.resolve(path, normalize = true).relativeTo(ROOT).toString()
		for ((fileSystem, root) in roots) {
			// Returns the first non-null metadata; a null moves on to the next root.
			return fileSystem.metadataOrNull(root.resolve(resourcePath)) ?: continue
		}
		return null
	}

	override fun list(dir: Path): List<Path> {
		val resourcePath = ROOT.resolve(dir, normalize = true).relativeTo(ROOT).toString()
		// A set, so an entry found under several roots appears once.
		val result = mutableSetOf<Path>()
		var found = false
		for ((fileSystem, root) in roots) {
			try {
				result += fileSystem.list(root.resolve(resourcePath))
					.filter { it.isNotClassFile() }
					.map { ROOT.resolve(it.toString().removePrefix(root.toString()).replace('\\', '/')) }
				found = true
			} catch (_: IOException) {
				// Path not found? Do nothing.
			}
		}
		// An empty directory still yields an empty list if any root listed it.
		if (found) return result.toList()
		throw FileNotFoundException("file not found: $dir")
	}

	override fun listOrNull(dir: Path): List<Path>? =
		try {
			list(dir)
		} catch (_: FileNotFoundException) {
			null
		}

	override fun createDirectory(dir: Path, mustCreate: Boolean) {
		throw IOException("$this is read-only")
	}

	override fun atomicMove(source: Path, target: Path) {
		throw IOException("$this is read-only")
	}

	override fun delete(path: Path, mustExist: Boolean) {
		throw IOException("$this is read-only")
	}

	override fun createSymlink(source: Path, target: Path) {
		throw IOException("$this is read-only")
	}

	companion object {
		val ROOT = "/".toPath()
	}
}
