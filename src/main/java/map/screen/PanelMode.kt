// The map sheet's three anchor values.
package map.screen

/** FULL is the sheet fully open (offset 0); BOTTOM shows its peek height and PART its half height. */
enum class PanelMode {
    BOTTOM,
    PART,
    FULL,
}
