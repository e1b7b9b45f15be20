// A replacement server for the app's backend, for the tests and the run command. It answers the
// 26 HTTP calls of the app's two Retrofit services from an in-memory store seeded from one plain
// data file (stubs/data.json), and listens on 127.0.0.1 only.
//
// Sign-in SMS delivery is an outside service that is not rebuilt here: the issued code is written
// to the server's standard output ("SMS code for +7...: 1234") for the user to read, and tests can
// read it with lastCode(phone). The "language" header is accepted and ignored.
//
// Pages are numbered from 0, as the app's paging sources send them. In a paged answer, "size" is
// the number of all matching items, not the length of the page.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Base64
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class StubServer(
    dataFile: File = File("stubs/data.json"),
    private val clock: Clock = Clock.systemUTC(),
    private val accessTokenLife: Duration = Duration.ofMinutes(15),
    private val refreshTokenLife: Duration = Duration.ofDays(30),
) {
    private class HttpError(val status: Int, message: String) : Exception(message)
    private class Reply(val status: Int, val body: JsonElement? = null)
    private class Call(val args: List<String>, val query: Map<String, String>, val text: String) {
        var phone: String? = null
    }
    private class Token(val phone: String, val expires: Instant)
    private class Feedback(
        val id: String, val facilityId: String, val phone: String?, val clientName: String?,
        val comment: String, val rating: Int, val status: String, val createdDate: String,
    )
    private class Route(val method: String, val pattern: Regex, val action: (Call) -> Reply)

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val cities = data.list("cities")
    private val categories = data.list("categories")
    private val banners = data.list("banners")
    private val banks = data.list("banks")
    private val facilities = data.list("facilities").associateBy { it.str("id") }
    private val ratingSum = facilities.mapValues { (_, f) -> f.obj("rating").num("rating") * f.obj("rating").num("feedbackCount") }.toMutableMap()
    private val ratingCount = facilities.mapValues { (_, f) -> f.obj("rating").num("feedbackCount").toInt() }.toMutableMap()
    private val feedback = data.list("feedback").map {
        Feedback(it.str("id"), it.str("facilityId"), null, it.opt("clientName"), it.str("comment"),
            it.num("rating").toInt(), it.str("status"), it.str("createdDate"))
    }.toMutableList()

    private val codes = mutableMapOf<String, String>()
    private val users = data.list("users").associate { u -> normalize(u.str("phone")) to USER_FIELDS.associateWith { u.opt(it) }.toMutableMap() }.toMutableMap()
    private val favourites = mutableMapOf<String, LinkedHashSet<String>>()
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, Token>()
    private val appeals = mutableListOf<JsonObject>()
    private val random = SecureRandom()
    private var nextId = 1

    private var server: HttpServer? = null
    val port: Int get() = server?.address?.port ?: error("server is not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): StubServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last sign-in code issued to [phone] and not yet used, or null. */
    @Synchronized
    fun lastCode(phone: String): String? = codes[normalize(phone)]

    /** The user's stored fields, or null when there is no such user. */
    @Synchronized
    fun user(phone: String): Map<String, String?>? = users[normalize(phone)]?.toMap()

    /** The appeals received, in order. */
    @Synchronized
    fun appeals(): List<JsonObject> = appeals.toList()

    /** Ends [phone]'s access tokens now, and its refresh tokens too when [refresh]. */
    @Synchronized
    fun expireTokens(phone: String, refresh: Boolean = false) {
        val now = clock.instant()
        accessTokens.replaceAll { _, t -> if (t.phone == normalize(phone)) Token(t.phone, now) else t }
        if (refresh) refreshTokens.replaceAll { _, t -> if (t.phone == normalize(phone)) Token(t.phone, now) else t }
    }

    private val routes = listOf(
        route("POST", "/api/v2/client/auth/sendSmsCode") { sendCode(it) },
        route("POST", "/api/v2/client/auth") { signIn(it) },
        route("POST", "/api/v2/client/auth/refreshTokens") { refresh(it) },
        route("GET", "/api/v1/banners") { c -> Reply(200, JsonArray(banners.filter { b -> c.enum("placeType", BANNER_TYPES)?.let { it == b.str("placeType") } ?: true })) },
        route("GET", "/api/v2/facilities/categories/full") { Reply(200, JsonArray(categories.map(::categoryJson))) },
        route("GET", "/api/v2/facilities/categories/{}/full") { subCategories(it) },
        route("GET", "/api/v2/facilities/search") { search(it) },
        route("GET", "/api/v2/facilities/{}") { Reply(200, facilityJson(facility(it.args[0]), null)) },
        route("GET", "/api/v2/facilities/{}/feedback") { feedbackPage(it) },
        route("GET", "/api/v3/cities") { cityList(it) },
        route("GET", "/api/v3/cities/coordinates") { c -> Reply(200, cityJson(nearest(cities, c.double("latitude"), c.double("longitude")))) },
        route("POST", "/api/v2/prayers") { prayers(it) },
        route("GET", "/api/v3/facilities/geo") { geo(it) },
        route("GET", "/api/v1/finances") { finances(it) },
        route("GET", "/api/v1/finances/{}") { c -> Reply(200, banks.find { it.str("id") == c.args[0] } ?: fail(404, "No bank ${c.args[0]}")) },
        route("POST", "/api/v1/appeal") { appeal(it) },
        route("GET", "/api/v2/client/facilities/search") { search(it) },
        route("GET", "/api/v2/client/facilities/favorites") { favouritePage(it) },
        route("POST", "/api/v2/client/facilities/favorites/{}") { c ->
            favourites.getOrPut(c.phone!!) { LinkedHashSet() }.add(facility(c.args[0]).str("id"))
            Reply(200)
        },
        route("DELETE", "/api/v2/client/facilities/favorites/{}") { c ->
            favourites[c.phone!!]?.remove(facility(c.args[0]).str("id"))
            Reply(200)
        },
        route("GET", "/api/v2/client/facilities/favorites/exist/{}") { c ->
            val id = facility(c.args[0]).str("id")
            Reply(200, buildJsonObject { put("favorite", favourites[c.phone!!]?.contains(id) == true) })
        },
        route("GET", "/api/v2/client/facilities/{}/feedback") { c ->
            val id = facility(c.args[0]).str("id")
            Reply(200, buildJsonObject { put("hasFeedback", feedback.any { it.facilityId == id && it.phone == c.phone }) })
        },
        route("POST", "/api/v2/client/facilities/{}/feedback") { postFeedback(it) },
        route("GET", "/api/v1/client/users/data") { Reply(200, userJson(it.phone!!)) },
        route("PUT", "/api/v1/client/users/data") { saveUser(it) },
        route("DELETE", "/api/v1/client/users") { deleteUser(it.phone!!) },
    )

    private fun route(method: String, path: String, action: (Call) -> Reply) =
        Route(method, Regex(path.replace("{}", "([^/]+)")), action)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(this) { dispatch(ex) }
        } catch (e: HttpError) {
            errorReply(e.status, e.message)
        } catch (e: IllegalArgumentException) {
            errorReply(400, "Bad request: ${e.message}")
        } catch (e: Exception) {
            errorReply(500, e.toString())
        }
        val bytes = reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        ex.close()
    }

    private fun errorReply(status: Int, message: String?) =
        Reply(status, buildJsonObject { put("code", status); put("message", message) })

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.rawPath.trimEnd('/')
        val matching = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
        if (matching.isEmpty()) fail(404, "No such path: $path")
        val (route, match) = matching.find { it.first.method == ex.requestMethod } ?: fail(405, "${ex.requestMethod} is not allowed on $path")
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            decode(it.substringBefore('=')) to decode(it.substringAfter('='))
        }.filterValues { it.isNotBlank() }
        val call = Call(match.groupValues.drop(1).map(::decode), query, ex.requestBody.readBytes().decodeToString())
        if (Regex("/api/v[0-9]+/client/.*").matches(path) && !path.startsWith("/api/v2/client/auth")) {
            call.phone = authorize(ex.requestHeaders.getFirst("Authorization"))
        }
        return route.action(call)
    }

    private fun authorize(header: String?): String {
        val token = header?.removePrefix("Bearer ")?.trim()?.let { accessTokens[it] } ?: fail(401, "Not signed in")
        if (!token.expires.isAfter(clock.instant())) fail(401, "Access token expired")
        if (token.phone !in users) fail(401, "No such user")
        return token.phone
    }

    // ---- sign-in ----

    private fun sendCode(c: Call): Reply {
        val phone = normalize(c.body().str("phone"))
        if (!Regex("\\+?[0-9]{10,15}").matches(phone)) fail(400, "Invalid phone number")
        val code = "%04d".format(random.nextInt(10000))
        codes[phone] = code
        println("SMS code for $phone: $code")
        return Reply(200)
    }

    private fun signIn(c: Call): Reply {
        val body = c.body()
        val phone = normalize(body.str("phone"))
        if (codes[phone] == null || codes[phone] != body.str("code").trim()) fail(400, "Wrong code")
        codes.remove(phone)
        users.getOrPut(phone) { mutableMapOf("phone" to phone) }
        return Reply(200, tokens(phone))
    }

    private fun refresh(c: Call): Reply {
        val token = refreshTokens.remove(c.body().str("refreshToken"))
        if (token == null || !token.expires.isAfter(clock.instant()) || token.phone !in users) fail(401, "Unknown refresh token")
        return Reply(200, tokens(token.phone))
    }

    private fun tokens(phone: String): JsonObject {
        val now = clock.instant().truncatedTo(ChronoUnit.SECONDS)
        val access = Token(phone, now + accessTokenLife)
        val refresh = Token(phone, now + refreshTokenLife)
        val accessToken = randomToken().also { accessTokens[it] = access }
        val refreshToken = randomToken().also { refreshTokens[it] = refresh }
        return buildJsonObject {
            put("accessToken", accessToken)
            put("refreshToken", refreshToken)
            put("accessTokenExpired", access.expires.toString())
            put("refreshTokenExpired", refresh.expires.toString())
            put("roles", JsonArray(listOf(JsonPrimitive("CLIENT"))))
        }
    }

    private fun randomToken(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))

    // ---- user ----

    private fun userJson(phone: String) = buildJsonObject {
        val user = users.getValue(phone)
        for (key in USER_FIELDS) put(key, user[key])
    }

    private fun saveUser(c: Call): Reply {
        val body = c.body()
        val user = users.getValue(c.phone!!)
        for (key in USER_FIELDS - "phone") if (key in body) user[key] = body.opt(key)
        return Reply(200, userJson(c.phone!!))
    }

    private fun deleteUser(phone: String): Reply {
        users.remove(phone)
        favourites.remove(phone)
        codes.remove(phone)
        accessTokens.values.removeIf { it.phone == phone }
        refreshTokens.values.removeIf { it.phone == phone }
        feedback.filter { it.phone == phone }.forEach { rate(it.facilityId, -it.rating) }
        feedback.removeIf { it.phone == phone }
        return Reply(200)
    }

    // ---- facilities ----

    private fun facility(id: String) = facilities[id] ?: fail(404, "No facility $id")

    private fun rating(id: String): Double {
        val count = ratingCount.getValue(id)
        return if (count == 0) 0.0 else (ratingSum.getValue(id) / count * 100).roundToInt() / 100.0
    }

    private fun rate(id: String, rating: Int) {
        ratingSum[id] = ratingSum.getValue(id) + rating
        ratingCount[id] = ratingCount.getValue(id) + if (rating > 0) 1 else -1
    }

    private fun facilityJson(f: JsonObject, phone: String?) = buildJsonObject {
        val id = f.str("id")
        for ((key, value) in f) if (key !in setOf("categoryId", "subcategoryId", "rating")) put(key, value)
        put("rating", buildJsonObject { put("feedbackCount", ratingCount.getValue(id)); put("rating", rating(id)) })
        val category = categories.find { it.str("id") == f.opt("categoryId") }
        if (category != null) {
            put("category", categoryJson(category))
            category.list("subcategories").find { it.str("id") == f.opt("subcategoryId") }
                ?.let { put("subCategoryResponse", subCategoryJson(it, category)) }
        }
        if (phone != null) put("favorite", favourites[phone]?.contains(id) == true)
    }

    private fun categoryJson(c: JsonObject) = buildJsonObject {
        for (key in listOf("id", "title", "image", "groupId")) c[key]?.let { put(key, it) }
        put("subcategories", JsonArray(c.list("subcategories").map { subCategoryJson(it, c) }))
    }

    private fun subCategoryJson(s: JsonObject, category: JsonObject) = buildJsonObject {
        put("id", s.str("id"))
        put("title", s.str("title"))
        put("slug", s.opt("slug"))
        put("categoryId", category.str("id"))
    }

    private fun subCategories(c: Call): Reply {
        val category = categories.find { it.str("id") == c.args[0] } ?: fail(404, "No category ${c.args[0]}")
        return Reply(200, buildJsonObject {
            put("id", category.str("id"))
            put("title", category.str("title"))
            put("slug", category.opt("slug"))
            put("subcategories", JsonArray(category.list("subcategories").map { subCategoryJson(it, category) }))
        })
    }

    private fun inCity(f: JsonObject, cityId: String): Boolean {
        val city = cities.find { it.str("fiasId") == f.opt("cityId") }
        return f.opt("cityId") == cityId || city?.str("regionFiasId") == cityId
    }

    private fun search(c: Call): Reply {
        val keyword = c.query["keyword"]?.trim()?.lowercase()
        val type = c.enum("type", FACILITY_TYPES)?.takeIf { it != "NONE" }
        val cafeType = c.enum("cafeType", CAFE_TYPES)
        val sort = c.enum("sortParameter", listOf("NONE", "RATING", "DISTANCE"))
        val direction = c.enum("direction", listOf("ASC", "DESC"))
        val latitude = c.query["latitude"]?.toDouble()
        val longitude = c.query["longitude"]?.toDouble()
        var found = facilities.values.filter { f ->
            (keyword == null || listOf("title", "description", "shortDescription", "address").any { f.opt(it)?.lowercase()?.contains(keyword) == true }) &&
                (c.query["categoryId"] == null || f.opt("categoryId") == c.query["categoryId"]) &&
                (c.query["subcategoryId"] == null || f.opt("subcategoryId") == c.query["subcategoryId"]) &&
                (c.query["cityId"] == null || inCity(f, c.query.getValue("cityId"))) &&
                (type == null || f.opt("type") == type) &&
                (cafeType == null || f.opt("cafeType") == cafeType)
        }
        val key: ((JsonObject) -> Double)? = when {
            sort == "RATING" -> { f -> rating(f.str("id")) }
            sort == "DISTANCE" && latitude != null && longitude != null -> { f -> distance(f.obj("point"), latitude, longitude) }
            else -> null
        }
        if (key != null) {
            found = if (direction ?: (if (sort == "RATING") "DESC" else "ASC") == "DESC") found.sortedByDescending(key) else found.sortedBy(key)
        }
        return Reply(200, facilityPage(found, c, c.int("elementPerPage", PAGE_SIZE)))
    }

    private fun favouritePage(c: Call): Reply {
        val type = c.enum("type", FACILITY_TYPES)?.takeIf { it != "NONE" }
        val found = favourites[c.phone!!].orEmpty().reversed().map { facilities.getValue(it) }
            .filter { type == null || it.opt("type") == type }
        return Reply(200, facilityPage(found, c, PAGE_SIZE))
    }

    private fun facilityPage(found: List<JsonObject>, c: Call, size: Int): JsonObject {
        val (items, hasNext) = page(found, c.int("page", 0), size)
        return buildJsonObject {
            put("facilities", JsonArray(items.map { facilityJson(it, c.phone) }))
            put("hasNext", hasNext)
            put("size", found.size)
        }
    }

    private fun <T> page(all: List<T>, page: Int, size: Int): Pair<List<T>, Boolean> {
        if (page < 0 || size <= 0) fail(400, "page must be 0 or more and elementPerPage more than 0")
        val from = minOf(page.toLong() * size, all.size.toLong()).toInt()
        val to = minOf(from + size, all.size)
        return all.subList(from, to) to (to < all.size)
    }

    private fun geo(c: Call): Reply {
        val latitude = c.double("latitude")
        val longitude = c.double("longitude")
        val radius = c.int("radiusMeters", 100000)
        val types = c.query["types"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val hasRoom = c.query["hasRoom"]?.toBooleanStrictOrNull()
        val cafeType = c.enum("cafeType", CAFE_TYPES)
        val markers = facilities.values
            .filter { types == null || it.opt("type") in types }
            .filter { hasRoom == null || (it["hasRoom"]?.jsonPrimitive?.contentOrNull == "true") == hasRoom }
            .filter { cafeType == null || it.opt("cafeType") == cafeType }
            .map { it to distance(it.obj("point"), latitude, longitude) }
            .filter { it.second <= radius }
            .sortedBy { it.second }
            .map { (f, _) ->
                buildJsonObject {
                    put("address", f.str("address"))
                    put("id", f.str("id"))
                    put("point", f.obj("point"))
                    put("schedule", f["schedule"] ?: JsonObject(emptyMap()))
                    put("title", f.str("title"))
                    put("type", f.str("type"))
                }
            }
        return Reply(200, JsonArray(markers))
    }

    // ---- feedback ----

    private fun feedbackPage(c: Call): Reply {
        val id = facility(c.args[0]).str("id")
        val all = feedback.filter { it.facilityId == id }.sortedByDescending { it.createdDate }
        val (items, hasNext) = page(all, c.int("page", 0), PAGE_SIZE)
        return Reply(200, buildJsonObject {
            put("feedbacks", JsonArray(items.map {
                buildJsonObject {
                    put("clientName", it.clientName)
                    put("comment", it.comment)
                    put("createdDate", it.createdDate)
                    put("id", it.id)
                    put("rating", it.rating)
                    put("status", it.status)
                }
            }))
            put("hasNext", hasNext)
            put("size", all.size)
        })
    }

    private fun postFeedback(c: Call): Reply {
        val id = facility(c.args[0]).str("id")
        val body = c.body()
        val rating = body["rating"]?.jsonPrimitive?.intOrNull ?: fail(400, "rating is required")
        if (rating !in 1..5) fail(400, "rating must be from 1 to 5")
        if (feedback.any { it.facilityId == id && it.phone == c.phone }) fail(409, "Feedback already sent")
        val user = users.getValue(c.phone!!)
        val name = listOfNotNull(user["firstName"], user["lastName"]).filter { it.isNotBlank() }.joinToString(" ")
        val now = LocalDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS).toString()
        feedback += Feedback("fb-new-${nextId++}", id, c.phone, name.ifEmpty { null }, body.str("comment"), rating, "PUBLISHED", now)
        rate(id, rating)
        return Reply(200)
    }

    // ---- cities and prayers ----

    private fun cityJson(city: JsonObject) = buildJsonObject {
        for (key in listOf("addressLevel", "coordinate", "fiasId", "fullName", "fullShortName", "name", "regionFiasId")) put(key, city.getValue(key))
    }

    private fun cityList(c: Call): Reply {
        val keyword = c.query["keyword"]?.trim()?.lowercase() ?: ""
        val found = cities.filter { it.str("name").lowercase().contains(keyword) }
            .sortedBy { !it.str("name").lowercase().startsWith(keyword) }
        return Reply(200, JsonArray(found.map(::cityJson)))
    }

    private fun nearest(candidates: List<JsonObject>, latitude: Double, longitude: Double) =
        candidates.minBy { distance(it.obj("coordinate"), latitude, longitude) }

    private fun prayers(c: Call): Reply {
        val body = c.body()
        val latitude = body.num("latitude")
        val longitude = body.num("longitude")
        val region = c.query["regionFiasId"]
        val candidates = if (region == null) cities else cities.filter { it.str("fiasId") == region || it.str("regionFiasId") == region }
        if (candidates.isEmpty()) fail(404, "No city or region $region")
        val city = nearest(candidates, latitude, longitude)
        val times = city.obj("prayers")
        val now = LocalTime.now(clock.withZone(ZoneId.of(city.str("timeZone"))))
        val next = PRAYERS.filter { it != "sunrise" }.firstOrNull { LocalTime.parse(times.str(it)).isAfter(now) } ?: "fajr"
        return Reply(200, buildJsonObject {
            for (name in PRAYERS) put(name, times.str(name))
            put("next", next)
            put("nextTime", times.str(next))
        })
    }

    // ---- finances and appeals ----

    private fun finances(c: Call): Reply {
        val (items, hasNext) = page(banks, c.int("page", 0), c.int("elementPerPage", PAGE_SIZE))
        return Reply(200, buildJsonObject {
            put("finances", JsonArray(items.map { bank ->
                buildJsonObject {
                    put("id", bank.str("id"))
                    put("shortName", bank.str("shortName"))
                    put("address", bank.str("address"))
                    put("products", JsonArray(bank.list("products").map { it.getValue("title") }))
                    put("logo", bank.obj("logo"))
                }
            }))
            put("hasNext", hasNext)
            put("size", banks.size)
        })
    }

    private fun appeal(c: Call): Reply {
        val body = c.body()
        val fields = listOf("email", "phone", "fullName", "message", "title", "topic").associateWith { body.str(it).trim() }
        if (fields.getValue("fullName").isEmpty() || fields.getValue("message").isEmpty()) fail(400, "fullName and message must not be empty")
        if (fields.getValue("email").isEmpty() && fields.getValue("phone").isEmpty()) fail(400, "email or phone is required")
        if (fields.getValue("email").isNotEmpty() && '@' !in fields.getValue("email")) fail(400, "Invalid email")
        appeals += body
        println("Appeal from ${fields["fullName"]} <${fields["email"]}> ${fields["phone"]}: [${fields["topic"]}] ${fields["title"]}")
        return Reply(200)
    }

    // ---- helpers ----

    private fun Call.body(): JsonObject = Json.parseToJsonElement(text) as? JsonObject ?: fail(400, "A JSON object is expected")

    private fun Call.int(name: String, default: Int): Int =
        query[name]?.let { it.toIntOrNull() ?: fail(400, "$name must be a whole number") } ?: default

    private fun Call.double(name: String): Double =
        query[name]?.toDoubleOrNull() ?: fail(400, "$name is required and must be a number")

    private fun Call.enum(name: String, values: List<String>): String? =
        query[name]?.also { if (it !in values) fail(400, "$name must be one of $values") }

    companion object {
        private const val PAGE_SIZE = 10
        private val USER_FIELDS = listOf("firstName", "lastName", "middleName", "email", "phone")
        private val PRAYERS = listOf("fajr", "sunrise", "zuhr", "asr", "magrib", "isha")
        private val FACILITY_TYPES = listOf("NONE", "SERVICE", "RESTAURANT", "CAFE", "MOSQUE", "ROOM")
        private val CAFE_TYPES = listOf("RESTAURANT", "CAFE", "FAST_FOOD")
        private val BANNER_TYPES = listOf("MAIN_PAGE", "SERVICE_PAGE", "CAFE_PAGE", "SALE_PAGE", "FINANCE_PAGE")

        private fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)
        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
        private fun normalize(phone: String) = phone.filter { it.isDigit() || it == '+' }

        private fun JsonObject.opt(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
        private fun JsonObject.str(key: String): String = opt(key) ?: fail(400, "$key is required")
        private fun JsonObject.num(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull ?: fail(400, "$key is required and must be a number")
        private fun JsonObject.obj(key: String): JsonObject = getValue(key).jsonObject
        private fun JsonObject.list(key: String): List<JsonObject> = this[key]?.jsonArray?.map { it.jsonObject } ?: emptyList()

        /** Great-circle distance in metres from [point] (latitude, longitude) to the given place. */
        private fun distance(point: JsonObject, latitude: Double, longitude: Double): Double {
            val (la1, lo1) = Math.toRadians(point.num("latitude")) to Math.toRadians(point.num("longitude"))
            val (la2, lo2) = Math.toRadians(latitude) to Math.toRadians(longitude)
            val h = sin((la2 - la1) / 2).pow(2) + cos(la1) * cos(la2) * sin((lo2 - lo1) / 2).pow(2)
            return 2 * 6_371_008.8 * asin(sqrt(h))
        }
    }
}

/** Runs the server: first argument the port (default 8080, 0 = a free port), second the data file. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val dataFile = File(args.getOrNull(1) ?: "stubs/data.json")
    val server = StubServer(dataFile).start(port)
    println("Stub server listening on ${server.baseUrl}")
}
