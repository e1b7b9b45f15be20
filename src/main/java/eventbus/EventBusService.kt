package eventbus

import events.EventHandler

/** The app-wide event handler under the name the search view model takes it by. */
typealias EventBusService = EventHandler
