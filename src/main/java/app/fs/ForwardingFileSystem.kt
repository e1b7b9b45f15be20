/*
 * Okio FileSystem that forwards its operations to a wrapped delegate and changes behaviour in a
 * few places. Opening a sink first creates any missing parent directories. list returns its
 * entries sorted. Metadata for symlinks is rebuilt as a new FileMetadata with the same fields.
 * toString names this class and the delegate.
 */
package app.fs

import java.io.IOException
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class ForwardingFileSystem(
  delegate: FileSystem,
) : FileSystem() {

  val delegate: FileSystem = delegate

  @Throws(IOException::class)
  override fun metadataOrNull(path: Path): FileMetadata? {
    // A missing path yields null, and metadata without a symlink target is returned as the
    // delegate's own object.
    val from = delegate.metadataOrNull(path) ?: return null
    if (from.symlinkTarget == null) return from
    return FileMetadata(
      isRegularFile = from.isRegularFile,
      isDirectory = from.isDirectory,
      symlinkTarget = from.symlinkTarget,
      size = from.size,
      createdAtMillis = from.createdAtMillis,
      lastModifiedAtMillis = from.lastModifiedAtMillis,
      lastAccessedAtMillis = from.lastAccessedAtMillis,
      extras = from.extras
    )
  }

  @Throws(IOException::class)
  override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

  @Throws(IOException::class)
  override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle = delegate.openReadWrite(file, mustCreate, mustExist)

  @Throws(IOException::class)
  override fun source(file: Path): Source = delegate.source(file)

  @Throws(IOException::class)
  override fun sink(file: Path, mustCreate: Boolean): Sink {
    // The parent directory has to exist before the file can be written.
    file.parent?.let { createDirectories(it) }
    return delegate.sink(file, mustCreate)
  }

  @Throws(IOException::class)
  override fun appendingSink(file: Path, mustExist: Boolean): Sink =
    delegate.appendingSink(file, mustExist)

  @Throws(IOException::class)
  override fun list(dir: Path): List<Path> {
    val result = delegate.list(dir).toMutableList()
    // Paths are comparable, so the result comes back in sorted order whatever order the delegate
    // used. Lists of zero or one entry skip the sort but are still a new list.
    if (result.size > 1) {
      result.sort()
    }
    return result
  }

  @Throws(IOException::class)
  override fun createDirectory(dir: Path, mustCreate: Boolean) = delegate.createDirectory(dir, mustCreate)

  @Throws(IOException::class)
  override fun atomicMove(source: Path, target: Path) =
    delegate.atomicMove(source, target)

  @Throws(IOException::class)
  override fun delete(path: Path, mustExist: Boolean) = delegate.delete(path, mustExist)

  @Throws(IOException::class)
  override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

  /**
   * Unlike list, this keeps the delegate's order and passes through null where the delegate
   * returns null.
   */
  override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)

  @Throws(IOException::class)
  override fun createSymlink(source: Path, target: Path) = delegate.createSymlink(source, target)

  fun describe(): String = "${this::class.simpleName}($delegate)"

  override fun toString(): String = describe()
}
