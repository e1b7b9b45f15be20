// Shrunk name for okio's FileSystem.
package ec

typealias w_2 = okio.FileSystem
