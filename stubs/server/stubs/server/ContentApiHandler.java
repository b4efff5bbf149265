// Stand-in for the content API (JSON-RPC over HTTP GET): config, lists, details, search, suggested
// lists, news of the day, magazine, region for a location. Answers are computed from the request and
// the data files under stubs/data/content/.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The content API. Base URL: {@code StubServer.baseUrl() + PATH}; the client's paths below it:
 * <ul>
 * <li>{@code getAppConfig}: the config (plain JSON, not an envelope), from config.json;</li>
 * <li>{@code getContent?body=<JSON-RPC envelope>}: methods getList, getPredefinedList (a list by
 * listId, newest first, paged by pagination.offset/limit; nextQuery names the next page, absent on the last), getDetail (an article
 * by uuid and serviceUuid), getArticleByUrl, getSuggestedList (other articles of the same category),
 * getNewsOfTheDay (the newest article with an audio version), getMagazine (sections of lists);</li>
 * <li>{@code search?body=<search query JSON>}: articles whose words match every word of the phrase,
 * by score or date, paged;</li>
 * <li>{@code getCountryRegion?latitude&longitude}: the nearest region of regions.json.</li>
 * </ul>
 * Every call must carry appPlatform, appName and appVersion (else HTTP 400). JSON-RPC failures
 * (unknown method, bad params, unknown id or list) come back as an envelope with an error object.
 */
public final class ContentApiHandler implements HttpHandler {

    public static final String PATH = "/content/";
    public static final String DATA_DIR = "content/";

    public static final int PARSE_ERROR = -32700;
    public static final int INVALID_REQUEST = -32600;
    public static final int METHOD_NOT_FOUND = -32601;
    public static final int INVALID_PARAMS = -32602;
    /** Server-defined code: the article, list or url asked for does not exist. */
    public static final int NOT_FOUND = -32004;

    private static final int DEFAULT_SEARCH_LIMIT = 20;
    private static final int SUGGESTED_LIMIT = 4;

    private final Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String call = path.startsWith(PATH) ? path.substring(PATH.length()) : path;
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                StubServer.respondJson(exchange, 405, error(null, INVALID_REQUEST, "Only GET is served"));
                return;
            }
            for (String param : new String[]{"appPlatform", "appName", "appVersion"}) {
                if (isBlank(query.get(param))) {
                    StubServer.respondJson(exchange, 400, error(null, INVALID_REQUEST, "Missing " + param));
                    return;
                }
            }
            switch (call) {
                case "getAppConfig":
                    StubServer.respondJson(exchange, 200, gson.toJson(config()));
                    return;
                case "getContent":
                    StubServer.respondJson(exchange, 200, content(query.get("body")));
                    return;
                case "search":
                    StubServer.respondJson(exchange, 200, search(query.get("body")));
                    return;
                case "getCountryRegion":
                    StubServer.respondJson(exchange, 200, region(query.get("latitude"), query.get("longitude")));
                    return;
                default:
                    StubServer.respondJson(exchange, 404, error(null, METHOD_NOT_FOUND, "No such call: " + call));
            }
        } catch (RuntimeException | IOException e) {
            StubServer.respondJson(exchange, 500, error(null, -32603, "Internal error: " + e));
        }
    }

    // ---------------------------------------------------------------- config

    private JsonObject config() throws IOException {
        return readObject("config.json");
    }

    // ---------------------------------------------------------------- JSON-RPC over getContent

    private String content(String body) throws IOException {
        if (isBlank(body)) return error(null, INVALID_REQUEST, "Missing body");
        JsonObject envelope;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            // JSON-RPC 2.0 accepts an array as a batch of requests. Here an array, like any
            // non-object, is refused as an invalid request.
            if (!parsed.isJsonObject()) return error(null, INVALID_REQUEST, "The body is not an object");
            envelope = parsed.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return error(null, PARSE_ERROR, "Parse error: " + e.getMessage());
        }
        // Under JSON-RPC 2.0, an envelope without an id is a notification and gets no reply at
        // all. Here it is answered like any other call, with a null id.
        JsonElement id = envelope.has("id") ? envelope.get("id") : JsonNull.INSTANCE;
        String method = string(envelope, "method");
        if (isBlank(method)) return error(id, INVALID_REQUEST, "Missing method");
        JsonObject params = envelope.has("params") && envelope.get("params").isJsonObject()
                ? envelope.getAsJsonObject("params") : new JsonObject();
        try {
            switch (method) {
                case "getList":
                case "getPredefinedList":
                    return result(id, list(params));
                case "getDetail":
                    return result(id, detail(params));
                case "getArticleByUrl":
                    return result(id, articleByUrl(params));
                case "getSuggestedList":
                    return result(id, suggested(params));
                case "getNewsOfTheDay":
                    return result(id, newsOfTheDay());
                case "getMagazine":
                    return result(id, magazine(params));
                default:
                    return error(id, METHOD_NOT_FOUND, "Method not found: " + method);
            }
        } catch (RpcError e) {
            return error(id, e.code, e.getMessage());
        }
    }

    /**
     * A page of a list: params listId, and for the pages after the first a pagination object with
     * offset/limit (offset/limit at the top level are read too).
     */
    private JsonObject list(JsonObject params) throws IOException, RpcError {
        String listId = string(params, "listId");
        if (isBlank(listId)) throw new RpcError(INVALID_PARAMS, "Missing listId");
        JsonObject lists = readObject("lists.json");
        if (!lists.has(listId)) throw new RpcError(NOT_FOUND, "Unknown list: " + listId);
        JsonObject list = lists.getAsJsonObject(listId);
        JsonObject paging = params.has("pagination") && params.get("pagination").isJsonObject()
                ? params.getAsJsonObject("pagination") : params;
        int offset = integer(paging, "offset", 0);
        int limit = integer(paging, "limit", integer(list, "pageSize", 10));
        if (offset < 0 || limit <= 0) throw new RpcError(INVALID_PARAMS, "Bad offset or limit");

        List<JsonObject> articles = newestFirst(articlesOf(listId));
        JsonArray docs = new JsonArray();
        for (int i = offset; i < Math.min(articles.size(), offset + limit); i++) docs.add(document(articles.get(i)));

        JsonObject result = new JsonObject();
        result.add("response", response(docs, articles.size(), offset));
        if (offset + limit < articles.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("listId", listId);
            if (params.has("schemaId")) next.add("schemaId", params.get("schemaId"));
            // the next page's query names its page under "pagination", as the API's do
            JsonObject pagination = new JsonObject();
            pagination.addProperty("offset", offset + limit);
            pagination.addProperty("limit", limit);
            next.add("pagination", pagination);
            result.add("nextQuery", next);
        }
        result.addProperty("type", string(list, "type"));
        result.addProperty("geoCode", geoCode());
        return result;
    }

    /** The detail of an article: params uuid and serviceUuid. */
    private JsonObject detail(JsonObject params) throws IOException, RpcError {
        String uuid = string(params, "uuid");
        if (isBlank(uuid)) throw new RpcError(INVALID_PARAMS, "Missing uuid");
        JsonObject article = findArticle(uuid, string(params, "serviceUuid"));
        if (article == null) throw new RpcError(NOT_FOUND, "No article " + uuid);

        JsonObject blocks = new JsonObject();
        JsonArray blockList = new JsonArray();
        int index = 0;
        for (JsonElement block : article.getAsJsonArray("blocks")) {
            JsonObject copy = block.getAsJsonObject().deepCopy();
            copy.addProperty("uuid", uuid + "-block-" + index++);
            blockList.add(copy);
        }
        blocks.add("blocks", blockList);

        JsonObject manifestEntry = new JsonObject();
        manifestEntry.addProperty("id", "ref_0");
        manifestEntry.addProperty("type", "article");
        manifestEntry.add("content", blocks);
        JsonObject manifest = new JsonObject();
        manifest.add("ref_0", manifestEntry);
        // the article's other manifest entries (its audio version, its quiz), outside the spine
        if (article.has("manifest")) {
            for (Map.Entry<String, JsonElement> entry : article.getAsJsonObject("manifest").entrySet()) {
                manifest.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        JsonArray spine = new JsonArray();
        JsonObject spineEntry = new JsonObject();
        spineEntry.addProperty("idref", "ref_0");
        spine.add(spineEntry);

        JsonObject meta = new JsonObject();
        meta.addProperty("title", string(article, "title"));
        meta.addProperty("identifier", uuid);
        meta.addProperty("dateCreated", string(article, "published"));
        meta.addProperty("datePublished", string(article, "published"));
        meta.addProperty("dateModified", string(article, "published"));
        JsonObject type = new JsonObject();
        type.addProperty("idref", "article");
        type.addProperty("code", "Article");
        if (article.has("kind")) {
            JsonObject kind = new JsonObject();
            kind.addProperty("idref", string(article, "kind"));
            kind.addProperty("code", string(article, "kind"));
            type.add("kind", kind);
        }
        meta.add("type", type);
        meta.add("image", image(article));
        JsonObject author = new JsonObject();
        author.addProperty("uuid", slug(string(article, "author")));
        author.addProperty("name", string(article, "author"));
        meta.add("author", author);
        JsonArray authors = new JsonArray();
        authors.add(author.deepCopy());
        meta.add("authors", authors);
        meta.add("subject", subject(article));
        // the API gives the canonical URL without its scheme (the app puts https:// before it)
        meta.addProperty("_canonicalUrl", string(article, "url").replaceFirst("^https?://", ""));
        JsonObject stats = new JsonObject();
        stats.addProperty("pv_total", integer(article, "popularity", 0));
        // the API sends every counter; an article of the data files without one has none yet
        stats.addProperty("fbshare_total", integer(article, "facebookShares", 0));
        stats.addProperty("forum_comments_total", integer(article, "forumComments", 0));
        meta.add("socialstats", stats);
        meta.addProperty("dfpArea", firstList(article));
        meta.addProperty("language", "pl");
        if (article.has("flags")) meta.add("flags", article.get("flags").deepCopy());
        if (article.has("ext")) meta.add("ext", article.get("ext").deepCopy());

        JsonObject result = new JsonObject();
        result.add("spine", spine);
        result.addProperty("doctype", "article");
        result.add("manifest", manifest);
        result.addProperty("version", "1");
        result.add("meta", meta);
        result.add("nodes", article.getAsJsonArray("lists").deepCopy());
        result.addProperty("canonicalNode", firstList(article));
        result.addProperty("geoCode", geoCode());
        return result;
    }

    /** [{serviceUuid, uuid, url}] of the article with that url: params url. */
    private JsonArray articleByUrl(JsonObject params) throws IOException, RpcError {
        String url = string(params, "url");
        if (isBlank(url)) throw new RpcError(INVALID_PARAMS, "Missing url");
        JsonObject article = articleAt(url);
        if (article == null) throw new RpcError(NOT_FOUND, "No article at " + url);
        JsonObject meta = new JsonObject();
        meta.addProperty("serviceUuid", string(article, "serviceUuid"));
        meta.addProperty("uuid", string(article, "uuid"));
        meta.addProperty("url", string(article, "url"));
        JsonArray result = new JsonArray();
        result.add(meta);
        return result;
    }

    /** Other articles of the article's category (or of params category), newest first. */
    private JsonArray suggested(JsonObject params) throws IOException, RpcError {
        String id = string(params, "id");
        if (isBlank(id)) throw new RpcError(INVALID_PARAMS, "Missing id");
        JsonObject article = findArticle(id, string(params, "serviceUuid"));
        if (article == null) throw new RpcError(NOT_FOUND, "No article " + id);
        String category = isBlank(string(params, "category")) ? firstList(article) : string(params, "category");
        JsonArray result = new JsonArray();
        for (JsonObject other : newestFirst(articlesOf(category))) {
            if (result.size() == SUGGESTED_LIMIT) break;
            if (id.equals(string(other, "uuid"))) continue;
            JsonObject doc = new JsonObject();
            doc.addProperty("uuid", string(other, "uuid"));
            doc.addProperty("service.uuid", string(other, "serviceUuid"));
            doc.addProperty("title", string(other, "title"));
            doc.addProperty("image", string(other.getAsJsonObject("image"), "url"));
            doc.addProperty("lead", string(other, "lead"));
            doc.addProperty("url", string(other, "url"));
            doc.addProperty("type", "article");
            doc.addProperty("date_created_dt", string(other, "published"));
            doc.addProperty("date_modified_dt", string(other, "published"));
            doc.addProperty("date_published_dt", string(other, "published"));
            result.add(doc);
        }
        return result;
    }

    /** The newest article that has an audio version. */
    private JsonObject newsOfTheDay() throws IOException, RpcError {
        for (JsonObject article : newestFirst(articles())) {
            if (isBlank(string(article, "audioUrl"))) continue;
            JsonObject result = new JsonObject();
            result.addProperty("id", string(article, "uuid"));
            result.addProperty("uuid", string(article, "uuid"));
            result.addProperty("service.uuid", string(article, "serviceUuid"));
            result.addProperty("title", string(article, "title"));
            result.addProperty("lead", string(article, "lead"));
            result.addProperty("url", string(article, "url"));
            result.addProperty("image", string(article.getAsJsonObject("image"), "url"));
            result.addProperty("audioUrl", string(article, "audioUrl"));
            result.addProperty("type", "article");
            result.addProperty("date_created_dt", string(article, "published"));
            result.addProperty("date_published_dt", string(article, "published"));
            result.addProperty("dateModified", string(article, "published"));
            return result;
        }
        throw new RpcError(NOT_FOUND, "No article has an audio version");
    }

    /** Sections of a magazine, each the newest articles of one list: params listId. */
    private JsonObject magazine(JsonObject params) throws IOException, RpcError {
        String listId = string(params, "listId");
        if (isBlank(listId)) throw new RpcError(INVALID_PARAMS, "Missing listId");
        JsonObject magazines = readObject("magazine.json");
        if (!magazines.has(listId)) throw new RpcError(NOT_FOUND, "Unknown magazine: " + listId);
        JsonArray data = new JsonArray();
        String published = null;
        for (JsonElement element : magazines.getAsJsonObject(listId).getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            int limit = integer(section, "limit", 3);
            JsonArray entries = new JsonArray();
            for (JsonObject article : newestFirst(articlesOf(string(section, "listId")))) {
                if (entries.size() == limit) break;
                entries.add(document(article));
                String date = string(article, "published");
                if (published == null || date.compareTo(published) > 0) published = date;
            }
            JsonObject category = new JsonObject();
            category.addProperty("listId", string(section, "listId"));
            category.addProperty("listName", string(section, "listName"));
            category.addProperty("codename", string(section, "listId"));
            category.addProperty("type", "magazineList");
            category.addProperty("viewLayout", string(section, "viewLayout"));
            category.addProperty("colorScheme", string(section, "colorScheme"));
            category.addProperty("limit", limit);
            category.add("entries", entries);
            data.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("published", published);
        return result;
    }

    // ---------------------------------------------------------------- search

    /** body: {id, phrase, limit, offset, sort} as the client's search query. */
    private String search(String body) throws IOException {
        if (isBlank(body)) return error(null, INVALID_REQUEST, "Missing body");
        JsonObject searchQuery;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) return error(null, INVALID_REQUEST, "The body is not an object");
            searchQuery = parsed.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return error(null, PARSE_ERROR, "Parse error: " + e.getMessage());
        }
        JsonElement id = searchQuery.has("id") ? searchQuery.get("id") : JsonNull.INSTANCE;
        List<String> words = words(string(searchQuery, "phrase"));
        if (words.isEmpty()) return error(id, INVALID_PARAMS, "Empty phrase");
        int offset = integer(searchQuery, "offset", 0);
        int limit = integer(searchQuery, "limit", DEFAULT_SEARCH_LIMIT);
        if (offset < 0 || limit <= 0) return error(id, INVALID_PARAMS, "Bad offset or limit");
        String sort = isBlank(string(searchQuery, "sort")) ? "score" : string(searchQuery, "sort");

        Map<JsonObject, Integer> scores = new LinkedHashMap<>();
        for (JsonObject article : articles()) {
            int score = score(article, words);
            if (score > 0) scores.put(article, score);
        }
        List<JsonObject> found = newestFirst(new ArrayList<>(scores.keySet()));
        if (!"date".equals(sort)) found.sort(Comparator.comparing((JsonObject a) -> -scores.get(a)));

        JsonArray docs = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) docs.add(document(found.get(i)));
        JsonObject result = new JsonObject();
        result.add("response", response(docs, found.size(), offset));
        if (offset + limit < found.size()) {
            JsonObject next = searchQuery.deepCopy();
            next.addProperty("offset", offset + limit);
            next.addProperty("limit", limit);
            result.add("nextQuery", next);
        }
        result.addProperty("type", "search");
        result.addProperty("geoCode", geoCode());
        return result(id, result);
    }

    /**
     * 0 unless every word occurs in the article; otherwise the occurrences, a title one counting
     * three, a lead one two, a body one one.
     */
    private int score(JsonObject article, List<String> words) {
        List<String> title = words(string(article, "title"));
        List<String> lead = words(string(article, "lead"));
        List<String> body = new ArrayList<>();
        for (JsonElement block : article.getAsJsonArray("blocks")) {
            JsonObject data = block.getAsJsonObject().getAsJsonObject("data");
            if (data == null) continue;
            body.addAll(words(string(data, "text")));
            if (data.has("listItems")) {
                for (JsonElement item : data.getAsJsonArray("listItems")) body.addAll(words(item.getAsString()));
            }
        }
        for (JsonElement tag : article.getAsJsonArray("tags")) body.addAll(words(tag.getAsString()));
        int score = 0;
        for (String word : words) {
            int hits = 3 * count(title, word) + 2 * count(lead, word) + count(body, word);
            if (hits == 0) return 0;
            score += hits;
        }
        return score;
    }

    private static int count(List<String> words, String word) {
        int count = 0;
        for (String candidate : words) if (candidate.equals(word)) count++;
        return count;
    }

    /** Lower-case words without diacritics, so "Złoty" and "zloty" match. */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) return words;
        String plain = Normalizer.normalize(text.toLowerCase(Locale.ROOT).replace('ł', 'l'), Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "");
        for (String word : plain.split("[^\\p{L}\\p{N}]+")) if (!word.isEmpty()) words.add(word);
        return words;
    }

    // ---------------------------------------------------------------- region

    private String region(String latitude, String longitude) throws IOException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(latitude);
            lon = Double.parseDouble(longitude);
        } catch (NullPointerException | NumberFormatException e) {
            return error(null, INVALID_PARAMS, "Bad latitude or longitude");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return error(null, INVALID_PARAMS, "Bad latitude or longitude");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : JsonParser.parseString(text("regions.json")).getAsJsonArray()) {
            JsonObject region = element.getAsJsonObject();
            double distance = distanceKm(lat, lon, region.get("latitude").getAsDouble(), region.get("longitude").getAsDouble());
            if (distance < best) {
                best = distance;
                nearest = region;
            }
        }
        if (nearest == null) return error(null, NOT_FOUND, "No regions");
        JsonObject result = new JsonObject();
        result.addProperty("countryName", string(nearest, "countryName"));
        result.addProperty("regionName", string(nearest, "regionName"));
        result.addProperty("regionCode", string(nearest, "regionCode"));
        return result(JsonNull.INSTANCE, result);
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- documents

    /** A list document of an article, with the keys the client's Document reads. */
    private JsonObject document(JsonObject article) {
        JsonObject doc = new JsonObject();
        String uuid = string(article, "uuid");
        doc.addProperty("id", uuid);
        doc.addProperty("uuid", uuid);
        doc.addProperty("service.uuid", string(article, "serviceUuid"));
        doc.addProperty("url", string(article, "url"));
        doc.addProperty("title", string(article, "title"));
        doc.addProperty("lead", string(article, "lead"));
        doc.addProperty("image", string(article.getAsJsonObject("image"), "url"));
        doc.addProperty("type", "article");
        doc.addProperty("date_created_dt", string(article, "published"));
        doc.addProperty("date_published_dt", string(article, "published"));
        doc.addProperty("date_modified_dt", string(article, "published"));
        doc.addProperty("pv_total", integer(article, "popularity", 0));
        doc.add("categories", article.getAsJsonArray("lists").deepCopy());
        if (!isBlank(string(article, "audioUrl"))) doc.addProperty("audio_stream_url", string(article, "audioUrl"));
        if (article.has("flags")) {
            // a list document names the article's flags that are set
            JsonArray flags = new JsonArray();
            for (Map.Entry<String, JsonElement> flag : article.getAsJsonObject("flags").entrySet()) {
                if (flag.getValue().getAsBoolean()) flags.add(flag.getKey());
            }
            doc.add("flags", flags);
        }
        JsonObject extra = new JsonObject();
        extra.add("originalImage", image(article));
        JsonArray authors = new JsonArray();
        authors.add(string(article, "author"));
        extra.add("allAuthors", authors);
        JsonObject kind = new JsonObject();
        kind.addProperty("code", article.has("kind") ? string(article, "kind") : "article");
        extra.add("materialKind", kind);
        JsonArray tags = new JsonArray();
        for (JsonElement tag : article.getAsJsonArray("tags")) {
            JsonObject tagObject = new JsonObject();
            tagObject.addProperty("uuid", slug(tag.getAsString()));
            tagObject.addProperty("name", tag.getAsString());
            tags.add(tagObject);
        }
        extra.add("tagsList", tags);
        doc.add("extra_data", extra);
        return doc;
    }

    private static JsonObject response(JsonArray docs, int numFound, int start) {
        JsonObject response = new JsonObject();
        response.addProperty("numFound", numFound);
        response.addProperty("start", start);
        response.add("docs", docs);
        return response;
    }

    private JsonObject image(JsonObject article) {
        JsonObject source = article.getAsJsonObject("image");
        JsonObject image = new JsonObject();
        image.addProperty("url", string(source, "url"));
        image.addProperty("caption", string(source, "caption"));
        JsonObject size = new JsonObject();
        size.addProperty("width", integer(source, "width", 0));
        size.addProperty("height", integer(source, "height", 0));
        image.add("size", size);
        return image;
    }

    private JsonObject subject(JsonObject article) throws IOException {
        JsonObject lists = readObject("lists.json");
        JsonArray categories = new JsonArray();
        boolean primary = true;
        for (JsonElement list : article.getAsJsonArray("lists")) {
            JsonObject listData = lists.has(list.getAsString()) ? lists.getAsJsonObject(list.getAsString()) : null;
            if (listData == null || !"category".equals(string(listData, "type"))) continue;
            JsonObject category = new JsonObject();
            category.addProperty("uuid", list.getAsString());
            category.addProperty("name", string(listData, "name"));
            category.addProperty("type", "category");
            category.addProperty("isPrimary", primary);
            primary = false;
            categories.add(category);
        }
        JsonArray tags = new JsonArray();
        for (JsonElement tag : article.getAsJsonArray("tags")) {
            JsonObject tagObject = new JsonObject();
            tagObject.addProperty("uuid", slug(tag.getAsString()));
            tagObject.addProperty("name", tag.getAsString());
            tags.add(tagObject);
        }
        JsonObject subject = new JsonObject();
        subject.add("category", categories);
        subject.add("tag", tags);
        return subject;
    }

    // ---------------------------------------------------------------- data

    /** The articles, their {SITE} URLs on the article site's stand-in. */
    private static List<JsonObject> articles() throws IOException {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(text("articles.json").replace("{SITE}", StubServer.siteUrl())).getAsJsonArray()) {
            articles.add(element.getAsJsonObject());
        }
        return articles;
    }

    /** The article at that URL, or null. */
    static JsonObject articleAt(String url) throws IOException {
        for (JsonObject article : articles()) {
            if (url.equals(string(article, "url"))) return article;
        }
        return null;
    }

    /** The articles of a list: a category list holds the articles naming it. */
    private List<JsonObject> articlesOf(String listId) throws IOException {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject article : articles()) {
            for (JsonElement list : article.getAsJsonArray("lists")) {
                if (list.getAsString().equals(listId)) {
                    result.add(article);
                    break;
                }
            }
        }
        return result;
    }

    /** The article with this uuid; a given serviceUuid must match too. */
    private JsonObject findArticle(String uuid, String serviceUuid) throws IOException {
        for (JsonObject article : articles()) {
            if (uuid.equals(string(article, "uuid"))
                    && (isBlank(serviceUuid) || serviceUuid.equals(string(article, "serviceUuid")))) {
                return article;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> articles) {
        List<JsonObject> sorted = new ArrayList<>(articles);
        sorted.sort(Comparator.comparing((JsonObject a) -> a.get("published").getAsString()).reversed());
        return sorted;
    }

    private static String firstList(JsonObject article) {
        JsonArray lists = article.getAsJsonArray("lists");
        return lists.size() == 0 ? null : lists.get(0).getAsString();
    }

    private String geoCode() throws IOException {
        return string(config(), "geoCode");
    }

    /** A data file's text; {BASE} in it stands for this stand-in's base URL. */
    private static String text(String name) throws IOException {
        return new String(StubServer.data(DATA_DIR + name), StandardCharsets.UTF_8).replace("{BASE}", StubServer.baseUrl());
    }

    private static JsonObject readObject(String name) throws IOException {
        return JsonParser.parseString(text(name)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- JSON helpers

    private String result(JsonElement id, JsonElement result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("jsonrpc", "2.0");
        envelope.add("id", id == null ? JsonNull.INSTANCE : id);
        envelope.add("result", result);
        return gson.toJson(envelope);
    }

    private String error(JsonElement id, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("jsonrpc", "2.0");
        envelope.add("id", id == null ? JsonNull.INSTANCE : id);
        envelope.add("error", error);
        return gson.toJson(envelope);
    }

    private static String string(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return null;
        JsonElement value = object.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Numbers may come as 20 or 20.0 (the client writes query numbers as doubles). */
    private static int integer(JsonObject object, String key, int fallback) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return fallback;
        JsonElement value = object.get(key);
        if (!value.isJsonPrimitive()) return fallback;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        try {
            return (int) Double.parseDouble(primitive.getAsString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String slug(String text) {
        return String.join("-", words(text));
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(key, value);
        }
        return query;
    }

    private static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
