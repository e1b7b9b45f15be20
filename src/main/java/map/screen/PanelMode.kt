// The map sheet's three anchor values (the app class the sheet files name; no other file holds it).
package map.screen

/** FULL is the sheet fully open (offset 0); BOTTOM shows its peek height and PART its half height. */
enum class PanelMode {
    BOTTOM,
    PART,
    FULL,
}
