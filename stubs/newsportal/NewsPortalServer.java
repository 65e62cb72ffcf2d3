// A stand-in news-portal server for running and testing the app here; it is not part of the app.
// It serves the portal's JSON API (see NewsApi), plus the images and pages it links to, from
// the data in news-portal.json, keeping posted comments and votes in memory for one run.
package newsportal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class NewsPortalServer {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DATA_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy. HH:mm");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // The shape of news-portal.json. Gson fills these; the transient fields are derived on load.
    private static class Data {
        List<Cat> categories;
        List<Integer> home_sections;
        List<Tag> tags;
        List<News> news;
        List<Comment> comments;
        Map<Integer, List<Img>> galleries;
        Live live_stream;
    }

    private static class Cat {
        int id;
        String name, color;
        List<Cat> subcategories = new ArrayList<>();
        transient Cat parent;
    }

    private static class Tag {
        int id;
        String title;
    }

    private static class News {
        int id, cat, shares_count;
        String title, description, created_at, source, author_name, image, image_source, click_type, url;
        boolean top, has_video, comment_enabled;
        List<Integer> tags = new ArrayList<>();
        transient LocalDateTime time;
    }

    private static class Comment {
        int id, news, parent_comment, likes, dislikes;
        String name, content, created_at;
    }

    private static class Img {
        String image, source, signature, description;
    }

    private static class Live {
        int is_active;
        String url;
    }

    private record Reply(int code, String type, byte[] body) {
    }

    private final Data data;
    private final Map<Integer, Cat> cats = new HashMap<>();
    private final Map<Integer, News> news = new HashMap<>();
    private final Map<Integer, Comment> comments = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private NewsPortalServer() throws IOException {
        try (InputStream in = NewsPortalServer.class.getResourceAsStream("/newsportal/news-portal.json")) {
            if (in == null) throw new IOException("news-portal.json is not on the class path");
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        for (Cat c : data.categories) {
            cats.put(c.id, c);
            for (Cat s : c.subcategories) {
                s.parent = c;
                cats.put(s.id, s);
            }
        }
        for (News n : data.news) {
            n.time = LocalDateTime.parse(n.created_at, DATA_TIME);
            news.put(n.id, n);
        }
        for (Comment c : data.comments) comments.put(c.id, c);
    }

    public static NewsPortalServer start(int port) {
        try {
            NewsPortalServer s = new NewsPortalServer();
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "news-portal");
                t.setDaemon(true);
                return t;
            });
            s.server.setExecutor(s.executor);
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        NewsPortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestBody().readAllBytes());
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.code(), r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private synchronized Reply route(String method, URI uri, byte[] body) {
        String path = uri.getPath().replaceFirst("^/+", "");
        String[] p = path.split("/", -1);
        Map<String, String> q = params(uri.getRawQuery());
        int id = p.length == 3 ? toInt(p[2], -1) : -1;
        String key = method + " " + (p.length == 3 && id >= 0 ? p[0] + "/" + p[1] + "/{id}" : path);
        switch (key) {
            case "GET api/categories":
                return ok(data.categories.stream().map(c -> {
                    Map<String, Object> m = category(c);
                    m.put("subcategories",
                            c.subcategories.stream().map(this::category).collect(Collectors.toList()));
                    return m;
                }).collect(Collectors.toList()), "");
            case "GET api/home":
                return ok(home(), "");
            case "GET api/latest":
                return list(newest(n -> true), q);
            case "GET api/category/{id}":
                return cats.containsKey(id) ? list(inCategory(id, -1), q) : fail("Kategorija ne postoji.");
            case "GET api/tag/{id}":
                return data.tags.stream().anyMatch(t -> t.id == id)
                        ? list(newest(n -> n.tags.contains(id)), q) : fail("Tag ne postoji.");
            case "GET api/search": {
                String term = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
                if (term.isEmpty()) return fail("Unesite pojam za pretragu.");
                return list(newest(n -> n.title.toLowerCase(Locale.ROOT).contains(term)
                        || n.description.toLowerCase(Locale.ROOT).contains(term)), q);
            }
            case "GET api/news/{id}":
                return news.containsKey(id) ? ok(details(news.get(id)), "") : fail("Vest ne postoji.");
            case "GET api/comments/{id}":
                return news.containsKey(id) ? ok(commentTree(id, 0), "") : fail("Vest ne postoji.");
            case "POST api/commentvote/{id}":
                return vote(comments.get(id), params(new String(body, StandardCharsets.UTF_8)).get("like"));
            case "POST api/commentinsert":
                return insertComment(params(new String(body, StandardCharsets.UTF_8)));
            case "GET api/gallery/{id}":
                return news.containsKey(id) && data.galleries.containsKey(id) ? ok(gallery(id), "")
                        : fail("Galerija ne postoji.");
            case "GET api/newswebview": {
                News n = news.get(toInt(q.get("id"), -1));
                return n == null ? notFound() : html(n.title, webViewBody(n));
            }
            case "GET live":
                return html("Uživo", "<h1>Uživo</h1><p>Prenos uživo iz studija. Program se emituje bez prekida.</p>");
            default:
        }
        if (method.equals("GET") && p.length == 2 && p[0].equals("images") && p[1].endsWith(".png")) {
            return new Reply(200, "image/png", png(p[1]));
        }
        if (method.equals("GET") && p.length == 4 && p[0].equals("vesti") && p[3].equals("vest")
                && news.containsKey(toInt(p[1], -1))) {
            News n = news.get(toInt(p[1], -1));
            return html(n.title, "<h1>" + esc(n.title) + "</h1><p><small>" + esc(cats.get(n.cat).name) + ", "
                    + n.time.format(API_TIME) + "</small></p><p>" + esc(n.description) + "</p>");
        }
        return notFound();
    }

    // ---- JSON views of the data ----

    private Map<String, Object> home() {
        List<News> all = newest(n -> true);
        Map<String, Object> m = obj("top_news",
                items(all.stream().filter(n -> n.top).limit(5).collect(Collectors.toList())));
        m.put("sections", data.home_sections.stream().map(id -> obj("id", id, "title", cats.get(id).name,
                "url", getBaseUrl() + "api/category/" + id, "news", items(inCategory(id, -1).stream().limit(5)
                        .collect(Collectors.toList())))).collect(Collectors.toList()));
        m.put("videos", items(newest(n -> n.has_video)));
        m.put("gallery", items(newest(n -> data.galleries.containsKey(n.id))));
        m.put("live_stream", obj("is_active", data.live_stream.is_active, "url", getBaseUrl() + data.live_stream.url));
        return m;
    }

    private Map<String, Object> details(News n) {
        Map<String, Object> m = item(n);
        m.put("tags", data.tags.stream().filter(t -> n.tags.contains(t.id))
                .map(t -> obj("id", t.id, "title", t.title)).collect(Collectors.toList()));
        m.put("related_news", items(related(n)));
        m.put("comments", commentTree(n.id, 0));
        return m;
    }

    private Map<String, Object> gallery(int newsId) {
        return obj("gallery_images", data.galleries.get(newsId).stream().map(g -> obj("url", image(g.image),
                "source", g.source, "signature", g.signature, "description", g.description))
                .collect(Collectors.toList()));
    }

    private Map<String, Object> item(News n) {
        Cat c = cats.get(n.cat), top = c.parent == null ? c : c.parent;
        Map<String, Object> category = category(top);
        category.put("subcategory", c == top ? null : category(c));
        return obj("id", n.id, "brid_tv_id", 0, "image", image(n.image), "image_source", n.image_source,
                "source", n.source, "author_name", n.author_name, "category", category, "category_title", c.name,
                "title", n.title, "has_video", n.has_video, "has_gallery", data.galleries.containsKey(n.id),
                "description", n.description, "created_at", n.time.format(API_TIME),
                "comment_enabled", n.comment_enabled,
                "comments_count", data.comments.stream().filter(k -> k.news == n.id).count(),
                "shares_count", n.shares_count, "url", url(n), "click_type", n.click_type);
    }

    private List<Map<String, Object>> items(List<News> list) {
        return list.stream().map(this::item).collect(Collectors.toList());
    }

    private Map<String, Object> category(Cat c) {
        return obj("type", c.parent == null ? "category" : "subcategory", "id", c.id,
                "parent_id", c.parent == null ? 0 : c.parent.id, "name", c.name, "color", c.color);
    }

    /** Comments of a news whose parent is the given one (0 = top level), oldest first, with replies. */
    private List<Map<String, Object>> commentTree(int newsId, int parent) {
        return data.comments.stream().filter(c -> c.news == newsId && c.parent_comment == parent)
                .map(c -> obj("id", c.id, "parent_comment", c.parent_comment, "news", c.news, "name", c.name,
                        "content", c.content, "likes", c.likes, "dislikes", c.dislikes,
                        "created_at", LocalDateTime.parse(c.created_at, DATA_TIME).format(API_TIME),
                        "children", commentTree(newsId, c.id)))
                .collect(Collectors.toList());
    }

    private Reply list(List<News> all, Map<String, String> q) {
        int page = all.isEmpty() ? 1 : Math.max(1, toInt(q.get("page"), 1));
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<News> slice = all.stream().skip((page - 1L) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
        return ok(obj("pagination", obj("current_page", page, "last_page", last), "news", items(slice)), "");
    }

    // ---- Queries ----

    private List<News> newest(Predicate<News> filter) {
        return data.news.stream().filter(filter).sorted(Comparator.comparing((News n) -> n.time)
                .thenComparingInt(n -> n.id).reversed()).collect(Collectors.toList());
    }

    /** News of a category including its subcategories, or of one subcategory, except news exceptId. */
    private List<News> inCategory(int catId, int exceptId) {
        return newest(n -> n.id != exceptId && (n.cat == catId || cats.get(n.cat).parent == cats.get(catId)));
    }

    private List<News> related(News n) {
        Cat c = cats.get(n.cat);
        return inCategory(c.parent == null ? c.id : c.parent.id, n.id).stream().limit(4).collect(Collectors.toList());
    }

    // ---- Comment changes ----

    private Reply vote(Comment c, String like) {
        if (c == null) return fail("Komentar ne postoji.");
        if ("true".equals(like)) c.likes++;
        else if ("false".equals(like)) c.dislikes++;
        else return fail("Neispravan glas.");
        return ok(null, "Hvala na glasu.");
    }

    private Reply insertComment(Map<String, String> f) {
        String name = f.getOrDefault("name", "").trim(), content = f.getOrDefault("content", "").trim();
        if (name.isEmpty() || content.isEmpty()) return fail("Ime i komentar su obavezni.");
        News n = news.get(toInt(f.get("news"), -1));
        if (n == null) return fail("Vest ne postoji.");
        if (!n.comment_enabled) return fail("Komentari su isključeni za ovu vest.");
        int replyId = toInt(f.getOrDefault("reply_id", "0"), -1);
        Comment parent = comments.get(replyId);
        if (replyId != 0 && (parent == null || parent.news != n.id)) {
            return fail("Komentar na koji odgovarate ne postoji.");
        }
        Comment c = new Comment();
        c.id = comments.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        c.news = n.id;
        c.parent_comment = replyId;
        c.name = name;
        c.content = content;
        c.created_at = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).format(DATA_TIME);
        data.comments.add(c);
        comments.put(c.id, c);
        return ok(null, "Komentar je poslat.");
    }

    // ---- Pages and images ----

    private String webViewBody(News n) {
        StringBuilder b = new StringBuilder("<h1>").append(esc(n.title)).append("</h1><p>")
                .append(esc(n.description)).append("</p><p>").append(esc(n.source.isEmpty() ? "Redakcija" : n.source))
                .append(" prenosi da će više detalja biti poznato u narednim danima.</p>");
        related(n).stream().filter(r -> "in-app".equals(r.click_type)).findFirst().ifPresent(r -> b.append(
                "<p>Pročitajte i: <a href=\"").append(url(r)).append("\">").append(esc(r.title)).append("</a></p>"));
        if (data.galleries.containsKey(n.id)) {
            b.append("<p><a href=\"").append(getBaseUrl()).append("api/gallery/").append(n.id)
                    .append("\">Pogledajte galeriju</a></p>");
        }
        return b.append("<p>Izvor: <a href=\"https://www.example.org/\">example.org</a></p>").toString();
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[320 * 180];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.8f));
        img.setRGB(0, 0, 320, 180, pixels, 0, 320);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private String url(News n) {
        if (!"in-app".equals(n.click_type)) return n.url;
        String slug = Normalizer.normalize(n.title.toLowerCase(Locale.ROOT).replace("đ", "dj"), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        return getBaseUrl() + "vesti/" + n.id + "/" + slug + "/vest";
    }

    private String image(String fileName) {
        return getBaseUrl() + "images/" + fileName;
    }

    // ---- Small helpers ----

    private static Reply ok(Object payload, String message) {
        return json(obj("status", 1, "message", message, "data", payload));
    }

    private static Reply fail(String message) {
        return json(obj("status", 0, "message", message, "data", null));
    }

    private static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            m.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
