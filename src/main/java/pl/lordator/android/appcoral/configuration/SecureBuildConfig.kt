/*
 * Gives typed build values from a JSON resource that is read once, and lets system properties
 * override single keys on each call. get picks the raw value and points the fixed local stub
 * address at stub.port when that is set. It then converts the value by the key's declared type,
 * with list building the list types. JvmName exposes these functions to Java as static methods of
 * SecureBuildConfigKt.
 */
@file:JvmName("SecureBuildConfigKt")

package pl.lordator.android.appcoral.configuration

import org.json.JSONArray
import org.json.JSONObject
import pl.lordator.android.appcoral.BuildConfigInterface

/**
 * The app's build values, read once from the settings file shipped with the app
 * (`build-config.json` next to this class). A value may be replaced for one run by the system
 * property `build.<KEY>` (e.g. `build.API_HOST`). A key the file does not name gives the empty value
 * of its type (empty text, 0, false, an empty list).
 */
private const val SETTINGS_FILE = "build-config.json"

/**
 * Loaded on the first getJson or get call. If loading throws, the next call tries again.
 */
private val settings: JSONObject by lazy {
  val stream = BuildConfigInterface::class.java.classLoader!!
    .getResourceAsStream("pl/lordator/android/appcoral/configuration/$SETTINGS_FILE")
    ?: throw IllegalStateException("Missing settings file $SETTINGS_FILE")
  JSONObject(stream.bufferedReader(Charsets.UTF_8).use { it.readText() })
}

/** The settings file as it is, for values read by name. */
fun getJson(): JSONObject = settings

/** The value of a build key, typed as the key declares. */
fun get(key: BuildConfigInterface): Any {
  // Read on every call, so a property set after startup takes effect from the next get.
  val override = System.getProperty("build." + key.name)
  val stubPort = System.getProperty("stub.port")
  // The settings name the stand-in servers at their default port; another stub.port moves them.
  val raw: Any? = (override ?: settings.opt(key.name)).let {
    if (stubPort != null && it is String) it.replace("127.0.0.1:8765", "127.0.0.1:$stubPort") else it
  }
  // when must cover every Type or the code does not compile. A number that does not parse gives 0,
  // and BOOLEAN is true only for true in any letter case.
  return when (key.type) {
    BuildConfigInterface.Type.STRING -> raw?.toString() ?: ""
    BuildConfigInterface.Type.INT -> (raw?.toString()?.toIntOrNull()) ?: 0
    BuildConfigInterface.Type.LONG -> (raw?.toString()?.toLongOrNull()) ?: 0L
    BuildConfigInterface.Type.BOOLEAN -> raw?.toString()?.toBoolean() ?: false
    BuildConfigInterface.Type.LIST_STRING -> list(raw) { it }
    BuildConfigInterface.Type.LIST_INTEGER -> list(raw) { it.toInt() }
    BuildConfigInterface.Type.LIST_BOOLEAN -> list(raw) { it.toBoolean() }
    BuildConfigInterface.Type.LIST_LONG -> list(raw) { it.toLong() }
  }
}

/**
 * Only for INT keys; a value of any other type fails the cast with ClassCastException.
 */
fun getInt(key: BuildConfigInterface): Int = get(key) as Int

private fun <T> list(raw: Any?, item: (String) -> T): List<T> {
  // A JSON array keeps its items. Any other value is split on commas, trimmed and cleared of empty
  // items, so " a, b,,c" gives a, b and c. An item that does not parse as the list's number type
  // throws NumberFormatException.
  val array = when (raw) {
    null -> JSONArray()
    is JSONArray -> raw
    // an override names the items comma separated
    else -> JSONArray(raw.toString().split(',').map { it.trim() }.filter { it.isNotEmpty() })
  }
  return (0 until array.length()).map { item(array.get(it).toString()) }
}
