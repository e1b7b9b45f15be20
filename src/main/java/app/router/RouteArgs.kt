package app.router

/**
 * Route arguments are query parameters on one format: the first argument of a route starts with
 * "?", each later one with "&" (first = false). Registered as a pattern, navigated with values:
 * "home/facility" + routeArgPattern("facility_id") is "home/facility?facility_id={facility_id}",
 * "home/facility" + routeArgument("facility_id", "42") is "home/facility?facility_id=42".
 */
fun routeArgument(name: String, value: String?, first: Boolean = true): String =
    (if (first) "?" else "&") + name + "=" + value

/** The registered form of a route argument: its value is the "{name}" placeholder. */
fun routeArgPattern(name: String, first: Boolean = true): String = routeArgument(name, "{$name}", first)
