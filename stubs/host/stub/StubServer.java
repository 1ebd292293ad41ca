/*
 * Answers the app's service paths from rows held in memory. start loads stubs/data.txt into DATA,
 * and handle routes each request to picture, contactPage or service, which builds the JSON text by
 * hand through page, code and json. Requests run on many daemon threads, so every read and write
 * of DATA holds LOCK, while PICTURES is a concurrent map filled on first request. Inserted rows go
 * to the front of their list, so they come first in later pages, and all of it is lost when the
 * JVM exits.
 */
package stub;

/*
 * STAND-IN for the app's server: the .asmx web services (B_Class, Category, Product, CorpInfo,
 * UserInfo, Article, Trade, Show, LeaveMsg, Post, Order, Resume) and the company pages
 * (Bus/BusContactUs.aspx) that the app calls at its strings app_host / app. The real server can't
 * be had; this is a small working replacement, not the real thing. It answers the requests the
 * app's callers build, in the JSON shape its parsers read (see ../shared/PROTOCOL.md), holds its
 * data in memory seeded from stubs/data.txt, and draws plain-colour PNGs for the picture URLs
 * (/pic/<name>.png).
 *
 * Start it (JDK 17 only, no build needed), from the project directory:
 *     java stubs/host/stub/StubServer.java
 * It listens on http://127.0.0.1:8293/ until stopped. Tests start it in-process with
 * stub.StubServer.start() (once per JVM; later calls do nothing). The working directory must be
 * the project directory, where stubs/data.txt is read from.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class StubServer {

	public static final int PORT = 8293;
	static final String DATA_FILE = "stubs/data.txt";

	private static HttpServer server;
	private static final Object LOCK = new Object();
	/** kind -> rows in list order (newest inserted first); each row is field -> value */
	private static final Map<String, List<Map<String, String>>> DATA = new LinkedHashMap<>();
	private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

	private StubServer() {
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("server stand-in listening on http://127.0.0.1:" + PORT + "/ (data: " + DATA_FILE + ")");
	}

	/** Starts the stand-in on 127.0.0.1:8293 once per JVM; a second call does nothing. */
	public static synchronized void start() {
		if (server != null)
			return;
		try {
			load(Paths.get(DATA_FILE));
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
			s.createContext("/", StubServer::handle);
			s.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
		} catch (IOException e) {
			throw new IllegalStateException("server stand-in can't start on port " + PORT, e);
		}
	}

	// ---------------------------------------------------------------- data

	private static void load(java.nio.file.Path file) throws IOException {
		synchronized (LOCK) {
			DATA.clear();
			for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				line = line.strip();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				// A data line is kind|field=value|...; product|productid=1|unitprice=9.5 adds the
				// row {productid=1, unitprice=9.5} to the product list. A part with no '=', or
				// starting with one, is dropped.
				String[] parts = line.split("\\|");
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 1; i < parts.length; i++) {
					int eq = parts[i].indexOf('=');
					if (eq > 0)
						row.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
				}
				if (parts[0].equals("order")) {
					// items=productid:qty;... become order items priced from the products
					for (String item : row.remove("items").split(";")) {
						String[] pq = item.split(":");
						Map<String, String> p = find("product", "productid", pq[0]);
						rows("orderitem").add(orderItem(row.get("order_no"), pq[0], p.get("productname"),
								p.get("s1"), num(p.get("unitprice")), (int) num(pq[1])));
					}
				}
				rows(parts[0]).add(row);
			}
		}
	}

	private static List<Map<String, String>> rows(String kind) {
		return DATA.computeIfAbsent(kind, k -> new ArrayList<>());
	}

	private static Map<String, String> find(String kind, String field, String value) {
		if (value == null)
			return null;
		for (Map<String, String> r : rows(kind))
			if (value.equals(r.get(field)))
				return r;
		return null;
	}

	private static List<Map<String, String>> select(String kind, Predicate<Map<String, String>> p) {
		return rows(kind).stream().filter(p).collect(Collectors.toList());
	}

	private static String nextId(String kind, String field) {
		long max = 0;
		for (Map<String, String> r : rows(kind))
			max = Math.max(max, (long) num(r.get(field)));
		return String.valueOf(max + 1);
	}

	private static Map<String, String> orderItem(String orderNo, String productid, String name, String pic,
			double price, int qty) {
		Map<String, String> r = new LinkedHashMap<>();
		r.put("order_no", orderNo);
		r.put("productid", productid);
		r.put("productname", name);
		r.put("productpic", pic);
		r.put("unitprice", fmt(price));
		r.put("buyqty", String.valueOf(qty));
		r.put("paymentprice", fmt(price * qty));
		return r;
	}

	// ---------------------------------------------------------------- HTTP

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath();
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			if (path.startsWith("/pic/")) {
				picture(ex, path.substring(5));
				return;
			}
			if (path.equals("/Bus/BusContactUs.aspx")) {
				contactPage(ex, q.get("id"));
				return;
			}
			String body;
			synchronized (LOCK) {
				body = service(path.substring(1), q);
			}
			if (body == null)
				send(ex, 404, "text/plain; charset=utf-8", "not found");
			else
				send(ex, 200, "application/json; charset=utf-8", body);
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=utf-8", "error");
		} finally {
			ex.close();
		}
	}

	/**
	 * Parses the raw query; names are matched without regard to case (the app sends typeId and
	 * typeid, userId and userid). What the user types comes URLEncoder'd; other values come raw
	 * (only what is illegal in a URL percent-encoded), so raw non-ASCII bytes, read by the JDK
	 * server as ISO-8859-1, are taken back as UTF-8; then each value is URL-decoded, a '+' as a
	 * space.
	 */
	static Map<String, String> query(String raw) {
		Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		if (raw == null || raw.isEmpty())
			return q;
		// A two-byte UTF-8 letter arrives as two chars and is rebuilt as one. Any char above 255
		// shows the query was not misread, so it is left as it came.
		if (raw.chars().allMatch(c -> c < 256))
			raw = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				value = URLDecoder.decode(value, StandardCharsets.UTF_8);
			} catch (IllegalArgumentException e) {
				// a stray '%' that is no escape: keep the value as it came
			}
			// A repeated name keeps its first value.
			if (!q.containsKey(name))
				q.put(name, value);
		}
		return q;
	}

	private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The JSON reply of a service path, or null for an unknown path (404). */
	private static String service(String path, Map<String, String> q) {
		switch (path) {
		case "B_Class.asmx/QueryProClass":
			return categories(q, "0");
		case "Category.asmx/GetDataByCategoryId":
			return categories(q, given(q.get("typeId")) ? q.get("typeId") : "0");
		case "B_Class.asmx/QueryArtClass":
			return artClasses();
		case "Product.asmx/QueryProList":
		case "Product.asmx/QueryProduct":
			return products(q);
		case "CorpInfo.asmx/QueryCorp":
			return page("corp", rows("company"), q, StubServer::companyJson);
		case "CorpInfo.asmx/AboutUs":
			return company("aboutus", q.get("userid"));
		case "UserInfo.asmx/AboutUs":
			return company("callus", q.get("userId"));
		case "Article.asmx/QueryArticle":
			return articles(q);
		case "Trade.asmx/QueryTrade":
			return trades(q);
		case "Show.asmx/QueryShow":
			return page("show", select("show", r -> contains(r.get("name"), q.get("title"))), q,
					r -> json(r, "id", "name", "addr", "begintime", "endtime", "des"));
		case "LeaveMsg.asmx/QueryLeaveMsg":
			return messages(q);
		case "Post.asmx/QueryZhaoPin":
			return page("zhaopin", select("job", r -> contains(r.get("title"), q.get("title"))), q,
					r -> json(r, "id", "jobs", "title", "time", "des"));
		case "Order.asmx/GetOrder":
			return page("order", select("order", r -> r.get("userid").equals(q.get("userid"))), q,
					StubServer::orderJson);
		case "Order.asmx/CreateOrder":
			return createOrder(q);
		case "LeaveMsg.asmx/InsertMsg":
			return insertMessage(q);
		case "Trade.asmx/InsertTrade":
			return insertTrade(q);
		case "Resume.asmx/InsertResume":
			return insertResume(q);
		case "CorpInfo.asmx/CheckLogin":
			return checkLogin(q);
		case "CorpInfo.asmx/CheckRegister":
			return checkRegister(q);
		case "CorpInfo.asmx/QueryPwd":
			return queryPassword(q);
		case "UserInfo.asmx/LoginExit":
			return code("success");
		default:
			return null;
		}
	}

	// ---------------------------------------------------------------- services

	/** {"response":"class","class":[category with its "Childs"],"total":n}: the categories under parent */
	private static String categories(Map<String, String> q, String parent) {
		return page("class", select("proclass", r -> r.get("parentid").equals(parent)), q, r -> {
			String kids = select("proclass", c -> c.get("parentid").equals(r.get("categoryid"))).stream()
					.map(StubServer::categoryJson).collect(Collectors.joining(",", "[", "]"));
			String c = categoryJson(r);
			return c.substring(0, c.length() - 1) + ",\"Childs\":" + kids + "}";
		});
	}

	private static String categoryJson(Map<String, String> r) {
		return json(r, "#categoryid", "categoryname", "#parentid", "createtime", "createuserid");
	}

	private static String artClasses() {
		List<Map<String, String>> all = rows("artclass");
		if (all.isEmpty())
			return code("null");
		return "{\"response\":\"class\",\"class\":"
				+ all.stream().map(StubServer::categoryJson).collect(Collectors.joining(",", "[", "]")) + "}";
	}

	private static String products(Map<String, String> q) {
		String type = q.get("typeId");
		return page("product", select("product", r -> (!given(type) || r.get("protypeid").equals(type)
				|| type.equals(parentOf(r.get("protypeid"))))
				&& (!given(q.get("hyid")) || r.get("hyid").equals(q.get("hyid")))
				&& (!given(q.get("sellState")) || r.get("sellstate").equals(q.get("sellState")))
				&& contains(r.get("productname"), q.get("productName"))), q,
				r -> json(r, "productid", "productname", "#unitprice", "s1", "s2", "#num", "prodes",
						"deliveryaddr", "#protypeid", "#sellstate", "createtime"));
	}

	private static String parentOf(String categoryid) {
		Map<String, String> c = find("proclass", "categoryid", categoryid);
		return c == null ? null : c.get("parentid");
	}

	private static String companyJson(Map<String, String> r) {
		return json(r, "id", "userid", "corpname", "des", "corppic", "contactname", "phone", "website", "email",
				"fax", "address");
	}

	private static String company(String key, String id) {
		Map<String, String> c = find("company", "id", id);
		if (c == null)
			return code("null");
		return "{\"response\":" + str(key) + "," + str(key) + ":" + companyJson(c) + "}";
	}

	private static String articles(Map<String, String> q) {
		String type = q.get("typeId"), hy = q.get("hyid");
		return page("article", select("article", r -> (!given(type) || r.get("typeid").equals(type))
				&& (!given(hy) || r.get("hyid").equals(hy)) && contains(r.get("title"), q.get("title"))), q, r -> {
					Map<String, String> c = find("artclass", "categoryid", r.get("typeid"));
					Map<String, String> a = new LinkedHashMap<>(r);
					a.put("type", c == null ? "" : c.get("categoryname"));
					return json(a, "articleid", "title", "articlecon", "articlepic", "articletime", "type");
				});
	}

	private static String trades(Map<String, String> q) {
		String type = q.get("typeId");
		boolean all = !given(type) || type.equals("2");
		return page("trade", select("trade", r -> (all || r.get("typeid").equals(type))
				&& contains(r.get("title"), q.get("title"))), q, r -> {
					Map<String, String> t = new LinkedHashMap<>(r);
					t.put("type", "1".equals(r.get("typeid")) ? "供应" : "求购");
					Map<String, String> c = find("company", "id", r.get("hyid"));
					if (c != null) {
						t.putIfAbsent("corpname", c.get("corpname"));
						t.putIfAbsent("hyname", c.get("corpname"));
					}
					return json(t, "id", "title", "con", "phone", "time", "type", "#typeid", "corpname", "hyid",
							"hyname");
				});
	}

	private static String messages(Map<String, String> q) {
		String type = q.get("typeid"), model = q.get("modelid");
		return page("msg", select("msg", r -> (!given(type) || r.get("typeid").equals(type))
				&& (!given(model) || r.get("modelid").equals(model))), q, r -> {
					Map<String, String> m = new LinkedHashMap<>(r);
					Map<String, String> u = find("user", "userid", r.get("lmsguserid"));
					m.put("lmsgusername", u == null ? "游客" : u.get("username"));
					m.put("productid", r.get("modelid"));
					Map<String, String> on = "2".equals(r.get("typeid")) ? find("show", "id", r.get("modelid"))
							: find("product", "productid", r.get("modelid"));
					m.put("productname", on == null ? "" : on.get("2".equals(r.get("typeid")) ? "name" : "productname"));
					return json(m, "lmsgid", "lmsgcon", "lmsgtime", "lmsguserid", "lmsgusername", "productid",
							"productname");
				});
	}

	private static String orderJson(Map<String, String> r) {
		Map<String, String> o = new LinkedHashMap<>(r);
		o.put("buyuserid", r.get("userid"));
		String products = select("orderitem", i -> i.get("order_no").equals(r.get("order_no"))).stream()
				.map(i -> json(i, "productid", "productname", "#unitprice", "#buyqty", "#paymentprice", "order_no",
						"productpic"))
				.collect(Collectors.joining(",", "[", "]"));
		if (!o.containsKey("actualprice")) {
			double sum = 0;
			for (Map<String, String> i : select("orderitem", i -> i.get("order_no").equals(r.get("order_no"))))
				sum += num(i.get("paymentprice"));
			o.put("actualprice", fmt(sum));
		}
		String j = json(o, "order_no", "#orderstate", "ordertime", "#buyuserid", "receiptname", "receiptaddr",
				"receiptzipcode", "receiptphone", "receiptmobile", "#s6", "#actualprice");
		return j.substring(0, j.length() - 1) + ",\"Products\":" + products + "}";
	}

	private static final Pattern CART_ITEM = Pattern.compile("([^,\\-]+),(.*?),([^,]*),(\\d+)-");

	/** type = per cart item "productid,productname,picture,num-"; pw 1 online (unpaid), 2 cash on delivery */
	private static String createOrder(Map<String, String> q) {
		String user = q.get("userid"), orderNo = q.get("orderno"), pw = q.get("pw");
		if (!given(user) || !given(orderNo) || !given(q.get("type")) || !("1".equals(pw) || "2".equals(pw)))
			return code("isnull");
		if (find("user", "userid", user) == null)
			return code("notexist");
		List<Map<String, String>> items = new ArrayList<>();
		double sum = 0;
		Matcher m = CART_ITEM.matcher(q.get("type"));
		while (m.find()) {
			Map<String, String> p = find("product", "productid", m.group(1));
			double price = p == null ? 0 : num(p.get("unitprice"));
			int qty = (int) num(m.group(4));
			items.add(orderItem(orderNo, m.group(1), m.group(2), m.group(3), price, qty));
			sum += price * qty;
		}
		if (items.isEmpty())
			return code("isnull");
		Map<String, String> o = new LinkedHashMap<>();
		o.put("order_no", orderNo);
		o.put("userid", user);
		// pw 1 gives orderstate 1, and pw 2 gives 3.
		o.put("orderstate", "1".equals(pw) ? "1" : "3");
		o.put("s6", pw);
		o.put("ordertime", now());
		o.put("receiptname", q.getOrDefault("bn", ""));
		o.put("receiptaddr", q.getOrDefault("ba", ""));
		o.put("receiptzipcode", q.getOrDefault("bzc", ""));
		o.put("receiptphone", q.getOrDefault("bp", ""));
		o.put("receiptmobile", q.getOrDefault("bp", ""));
		double fee = num(q.get("fee"));
		o.put("actualprice", fmt(fee > 0 ? fee : sum));
		// Front of the lists, so GetOrder shows the newest order first.
		rows("order").add(0, o);
		rows("orderitem").addAll(0, items);
		return code("success");
	}

	private static String insertMessage(Map<String, String> q) {
		String type = q.get("typeid"), model = q.get("modelid");
		// with no typeid it is feedback to the company (userid), kept apart from the message lists
		String kind = given(type) ? "msg" : "feedback";
		if (!given(q.get("con")) || kind.equals("msg") && (!("1".equals(type) || "2".equals(type)) || !given(model)))
			return code("isnull");
		if (find("user", "userid", q.get("subid")) == null)
			return code("notexist");
		Map<String, String> m = new LinkedHashMap<>();
		m.put("lmsgid", nextId(kind, "lmsgid"));
		m.put("typeid", type);
		m.put("modelid", model);
		m.put("userid", q.get("userid"));
		m.put("lmsguserid", q.get("subid"));
		m.put("lmsgcon", q.get("con"));
		m.put("lmsgtime", now());
		rows(kind).add(0, m);
		return code("success");
	}

	private static String insertTrade(Map<String, String> q) {
		String type = q.get("typeid");
		if (!given(q.get("title")) || !given(q.get("con")) || !given(q.get("phone"))
				|| !("0".equals(type) || "1".equals(type)))
			return code("isnull");
		Map<String, String> u = find("user", "userid", q.get("subid"));
		if (u == null)
			return code("notexist");
		Map<String, String> t = new LinkedHashMap<>();
		t.put("id", nextId("trade", "id"));
		t.put("typeid", type);
		t.put("hyid", u.get("userid"));
		t.put("corpname", u.getOrDefault("corpname", ""));
		t.put("hyname", u.get("username"));
		t.put("title", q.get("title"));
		t.put("con", q.get("con"));
		t.put("phone", q.get("phone"));
		t.put("time", now());
		rows("trade").add(0, t);
		return code("success");
	}

	private static String insertResume(Map<String, String> q) {
		if (!given(q.get("name")) || !given(q.get("qyid")))
			return code("isnull");
		if (find("user", "userid", q.get("subid")) == null)
			return code("notexist");
		Map<String, String> r = new LinkedHashMap<>();
		for (String f : new String[] { "qyid", "job", "name", "phone", "email", "subid", "age", "education", "des" })
			r.put(f, q.getOrDefault(f, ""));
		r.put("time", now());
		rows("resume").add(0, r);
		return code("success");
	}

	private static String userInfo(Map<String, String> u) {
		return "{\"response\":\"UserInfo\",\"UserInfo\":" + json(u, "userid", "username") + "}";
	}

	private static String checkLogin(Map<String, String> q) {
		if (!given(q.get("login")) || !given(q.get("pwd")))
			return code("isnull");
		Map<String, String> u = find("user", "login", q.get("login"));
		if (u == null)
			return code("notexist");
		return u.get("pwd").equals(q.get("pwd")) ? userInfo(u) : code("pwderror");
	}

	private static String checkRegister(Map<String, String> q) {
		if (!given(q.get("login")) || !given(q.get("pwd")))
			return code("isnull");
		if (find("user", "login", q.get("login")) != null)
			return code("userexist");
		Map<String, String> u = new LinkedHashMap<>();
		u.put("userid", nextId("user", "userid"));
		u.put("login", q.get("login"));
		u.put("pwd", q.get("pwd"));
		u.put("username", q.get("login"));
		u.put("email", q.getOrDefault("email", ""));
		u.put("corpname", q.getOrDefault("corpname", ""));
		rows("user").add(u);
		return userInfo(u);
	}

	private static String queryPassword(Map<String, String> q) {
		if (!given(q.get("login")))
			return code("isnull");
		return code(find("user", "login", q.get("login")) == null ? "notexist" : "success");
	}

	// ---------------------------------------------------------------- company page and pictures

	private static void contactPage(HttpExchange ex, String id) throws IOException {
		Map<String, String> c;
		synchronized (LOCK) {
			c = find("company", "id", id);
		}
		if (c == null) {
			send(ex, 404, "text/html; charset=utf-8", "<html><body><p>没有该公司</p></body></html>");
			return;
		}
		StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(html(c.get("corpname")))
				.append("</title></head>\n<body>\n<h2>").append(html(c.get("corpname"))).append("</h2>\n<p><img src=\"")
				.append(html(c.get("corppic"))).append("\" alt=\"\"></p>\n<h3>公司简介</h3>\n<p>").append(html(c.get("des")))
				.append("</p>\n<h3>联系方式</h3>\n<ul>\n");
		String[][] lines = { { "联系人", "contactname" }, { "电话", "phone" }, { "传真", "fax" }, { "邮箱", "email" },
				{ "网址", "website" }, { "地址", "address" } };
		for (String[] l : lines)
			b.append("<li>").append(l[0]).append("：").append(html(c.get(l[1]))).append("</li>\n");
		b.append("</ul>\n</body></html>\n");
		send(ex, 200, "text/html; charset=utf-8", b.toString());
	}

	private static void picture(HttpExchange ex, String file) throws IOException {
		if (!file.matches("[A-Za-z0-9_]+\\.png")) {
			send(ex, 404, "text/plain; charset=utf-8", "not found");
			return;
		}
		byte[] png = PICTURES.computeIfAbsent(file, StubServer::draw);
		send(ex, 200, "image/png", png);
	}

	/** A 240x180 solid-colour PNG whose colour comes from the name. */
	private static byte[] draw(String name) {
		BufferedImage img = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
		int h = name.hashCode();
		// The hue comes from the low 16 bits of the name's hash, and the saturation, 0.45 to about
		// 0.70, from the next 8 bits, so one name always draws the same colour.
		int rgb = Color.HSBtoRGB((h & 0xffff) / 65536f, 0.45f + ((h >>> 16) & 0xff) / 1024f, 0.85f);
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- JSON and helpers

	/**
	 * {"response":key, key:[one page], "total":n}, or "null" when nothing matches and "zero" when
	 * the page is past the end; page and pageSize as the app sends them (1 and 15 when absent).
	 */
	private static String page(String key, List<Map<String, String>> all, Map<String, String> q,
			java.util.function.Function<Map<String, String>, String> toJson) {
		if (all.isEmpty())
			return code("null");
		// page=3 and pageSize=15 give from 30: with 31 rows the page holds one row, and with 30 it
		// answers zero. Values below 1 are raised to 1.
		int page = Math.max(1, (int) num(q.get("page"), 1));
		int size = Math.max(1, (int) num(q.get("pageSize"), 15));
		// The long product keeps a huge page number from overflowing int.
		long from = (long) (page - 1) * size;
		if (from >= all.size())
			return code("zero");
		String items = all.subList((int) from, (int) Math.min(all.size(), from + size)).stream().map(toJson)
				.collect(Collectors.joining(",", "[", "]"));
		return "{\"response\":" + str(key) + "," + str(key) + ":" + items + ",\"total\":" + all.size() + "}";
	}

	private static String code(String response) {
		return "{\"response\":" + str(response) + "}";
	}

	/** A JSON object of the named fields of a row; a name starting with '#' is written as a number. */
	private static String json(Map<String, String> r, String... fields) {
		StringBuilder b = new StringBuilder("{");
		for (String f : fields) {
			boolean number = f.startsWith("#");
			String name = number ? f.substring(1) : f;
			String v = r.get(name);
			if (b.length() > 1)
				b.append(',');
			b.append(str(name)).append(':');
			if (v == null)
				b.append("null");
			else if (number)
				b.append(v.matches("-?\\d+(\\.\\d+)?") ? v : "null");
			else
				b.append(str(v));
		}
		return b.append('}').toString();
	}

	static String str(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"':
				b.append("\\\"");
				break;
			case '\\':
				b.append("\\\\");
				break;
			case '\n':
				b.append("\\n");
				break;
			case '\r':
				b.append("\\r");
				break;
			case '\t':
				b.append("\\t");
				break;
			default:
				if (c < 0x20 || c == '\u2028' || c == '\u2029')
					b.append(String.format("\\u%04x", (int) c));
				else
					b.append(c);
			}
		}
		return b.append('"').toString();
	}

	private static String html(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static boolean given(String v) {
		// The text null counts as absent, like a missing or empty value.
		return v != null && !v.isEmpty() && !v.equals("null");
	}

	private static boolean contains(String value, String part) {
		return !given(part) || (value != null && value.toLowerCase().contains(part.trim().toLowerCase()));
	}

	private static double num(String v) {
		return num(v, 0);
	}

	private static double num(String v, double dflt) {
		try {
			return v == null ? dflt : Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	private static String fmt(double d) {
		// 30.0 gives "30"; 30.456 gives "30.46".
		if (d == Math.rint(d))
			return String.valueOf((long) d);
		return String.valueOf(Math.round(d * 100) / 100.0);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
