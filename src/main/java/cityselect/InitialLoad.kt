package cityselect

import app.cityselect.ScreenAction

/** Opens the city picker: loads the stored city and the first suggestions. */
object InitialLoad : ScreenAction()
