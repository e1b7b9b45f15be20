// The map sheet's three anchor values (the app class the sheet files name; no other file holds it).
package map.screen

/** FULL is the sheet fully open (offset 0); BOTTOM and PART are the two lower anchors. */
enum class PanelMode {
    BOTTOM,
    PART,
    FULL,
}
