/*
 * Stand-in for the game's server: the REST API under /_ah/api/goodsworldApi/v1/ that the client's
 * frontend tasks call, and (through PusherService) its realtime service. Everything is kept in
 * memory; the constant settings, placeholder texts and coupons are in settings.json beside it.
 */
package com.jaltetra.server;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Key;
import com.jaltetra.backend.jaltetraApi.model.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public class GameServer {
	static final String PREFIX = "/_ah/api/goodsworldApi/v1/";
	/** Server pixels (zoom-18 pixels of 256-px tiles, y pointing north) around the world. */
	static final double WORLD = 256.0 * (1 << 18);
	/** Radii in server pixels of the city, province and country score lists; a map is shared within CITY. */
	static final long CITY = 16384, PROVINCE = 10 * CITY, COUNTRY = 100 * CITY;
	/** The tool that mines each resource key (0 axe, 1 fishing rod, 2 hoe, 3 keys, 4 sickle). */
	static final int[] TOOL = {2, 4, 0, 2, 2, 1, 3, 2, 2, 4, 1};
	static final int[] NEIGHBOUR = {0, -1, 1};
	static final String DIGITS = "0123456789", ALNUM = DIGITS + "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	static {
		if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
	}

	/** The shape of settings.json. */
	public static class Data extends GenericJson {
		@Key public ClientSettings settings;
		@Key public TreasureMapHint hint;
		@Key public Map<String, Coupon> coupons;
		@Key public Coupon unknownCoupon, usedCoupon;
	}

	final JacksonFactory json = new JacksonFactory();
	final Random rnd = new Random();
	public final Data data;
	/** The stored users by id; uploads replace them. */
	public final Map<String, User> users = new ConcurrentHashMap<>();
	/** Each user's encryption key (protects the client's user file), by user id. */
	public final Map<String, String> keys = new ConcurrentHashMap<>();
	/** Each user's last position in server pixels {x, y}, by user id. */
	public final Map<String, long[]> positions = new ConcurrentHashMap<>();
	/** The resource tiles by "x-y" (world-tile indices). */
	public final Map<String, ResourcesTile> resourceTiles = new ConcurrentHashMap<>();
	/** The last map each user bought (what shareMapHint shares), by user id. */
	public final Map<String, TreasureMapHint> boughtHints = new ConcurrentHashMap<>();
	/** Shared maps not yet delivered (the receiver was not connected), by receiving user id. */
	public final Map<String, TreasureMapHint> sharedHints = new ConcurrentHashMap<>();
	/** The restore key of the last e-mail restore each user started, by the asking user's id. */
	public final Map<String, String> restoreKeys = new ConcurrentHashMap<>();
	/** "userId/CODE" of every coupon redeemed. */
	public final Set<String> usedCoupons = ConcurrentHashMap.newKeySet();
	/** Time stamp of the score lists: moves on whenever a user's score entry changes. */
	public volatile long scoreTime = System.currentTimeMillis();
	HttpServer http;
	ExecutorService executor;
	PusherService pusher;

	public GameServer() throws IOException {
		data = json.createJsonParser(GameServer.class.getResourceAsStream("settings.json"), StandardCharsets.UTF_8).parseAndClose(Data.class);
	}

	public static void main(String[] args) throws Exception {
		GameServer server = new GameServer();
		server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8081);
		System.out.println("Game server stand-in: REST " + server.getRootUrl() + ", Pusher ws://127.0.0.1:" + server.getPusherPort());
	}

	/** Starts both services on the loopback address; port 0 takes a free port. */
	public void start(int restPort, int pusherPort) throws Exception {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), restPort), 0);
		http.createContext(PREFIX, this::handle);
		http.setExecutor(executor = Executors.newCachedThreadPool());
		http.start();
		pusher = new PusherService(this, pusherPort);
		pusher.startAndWait();
	}

	public void stop() throws InterruptedException {
		pusher.stop(1000);
		http.stop(0);
		executor.shutdown();
	}

	public int getRestPort() { return http.getAddress().getPort(); }

	public int getPusherPort() { return pusher.getPort(); }

	/** The root URL for JaltetraApi.Builder.setRootUrl (jaltetra.rootUrl). */
	public String getRootUrl() { return "http://127.0.0.1:" + getRestPort() + "/_ah/api/"; }

	public PusherService getPusher() { return pusher; }

	void handle(HttpExchange ex) throws IOException {
		int code = 200;
		byte[] out = new byte[0];
		try {
			byte[] body = read(ex.getRequestBody());
			if (body.length > 0 && "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding")))
				body = read(new GZIPInputStream(new ByteArrayInputStream(body)));
			String[] p = ex.getRequestURI().getRawPath().substring(PREFIX.length()).split("/", -1);
			for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), "UTF-8");
			String answer = answer(p, new String(body, StandardCharsets.UTF_8));
			if (answer == null) code = 204;
			else out = answer.getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			code = e instanceof NoSuchElementException ? 404 : 400;
			GenericJson error = new GenericJson().set("code", code).set("message", String.valueOf(e));
			out = json.toString(new GenericJson().set("error", error)).getBytes(StandardCharsets.UTF_8);
			if (code == 400) e.printStackTrace();
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(code, code == 204 ? -1 : out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	/** Answers one call with the JSON of its result, or null for 204 No Content. */
	synchronized String answer(String[] p, String body) throws IOException {
		Object result;
		switch (p[0]) {
			case "encryptionkey": result = keys.containsKey(p[1]) ? new EncryptionKey().setKey(keys.get(p[1])) : null; break;
			case "loadClientSettings": result = login(json.fromString(body, ClientInfo.class)); break;
			case "uploadInfo": result = upload(json.fromString(body, UploadInfo.class)); break;
			case "loadWorldTileV1": result = new WorldTile().setId(p[4] + "-" + p[2] + "-" + p[3]).setData(drawTile(Integer.parseInt(p[2]), Integer.parseInt(p[3]))); break;
			case "loadResourcesTileV1": result = resourceTile(Integer.parseInt(p[2]), Integer.parseInt(p[3])); break;
			case "loadResourcesV2": result = detect(p[1], Long.parseLong(p[2]), json.fromString(body, PositionContainer.class)); break;
			case "mineResource": result = mine(p[1], json.fromString(body, Resource.class)); break;
			case "buyTreasureMapHint": result = buyHint(p[1], Integer.parseInt(p[2]), Long.parseLong(p[3]), Long.parseLong(p[4])); break;
			case "shareMapHint": result = shareHint(p[1], Long.parseLong(p[2]), Long.parseLong(p[3])); break;
			case "changeEmail": result = changeEmail(p[1], p[2]); break;
			case "changeUserName": result = changeName(p[1], p[3]); break;
			case "checkCampaign": result = coupon(p[1], p[2]); break;
			case "positionupdate": result = updatePosition(p[1], p[2], Long.parseLong(p[3]), Long.parseLong(p[4])); break;
			default: throw new NoSuchElementException("no endpoint " + p[0]);
		}
		return result == null ? null : json.toString(result);
	}

	ClientSettings login(ClientInfo info) {
		String id = info.getUser() != null ? info.getUser().getId() : info.getUserId();
		boolean known = id != null && users.containsKey(id);
		if (known && info.getUser() != null) store(info.getUser());
		if (!known) {
			id = "u" + random(ALNUM, 12);
			String name;
			do name = "Player" + random(DIGITS, 4); while (nameTaken(id, name));
			keys.put(id, random(ALNUM, 24));
			store(data.settings.getUser().clone().setId(id).setName(name));
		}
		ClientSettings settings = data.settings.clone().setNewUser(!known).setEncryptionKey(keys.get(id)).setUser(users.get(id))
				.setServerTime(System.currentTimeMillis()).setScoreListPackage(scores(id));
		// The block texts go to a blocked user only: the client shows them instead of its GPS prompt.
		if (!settings.getBlockUser()) settings.getText().setBlockUser(null);
		return settings;
	}

	DownloadInfo upload(UploadInfo up) {
		String id = up.getUser() == null ? null : up.getUser().getId();
		if (id != null && users.containsKey(id)) {
			store(up.getUser());
			if (up.getX() != null && up.getY() != null) positions.put(id, new long[] {up.getX(), up.getY()});
		} else id = null;
		ClientSettings s = data.settings;
		DownloadInfo down = new DownloadInfo().setServerTime(System.currentTimeMillis());
		if (!s.getStockContainer().getTimeStamp().equals(up.getStockTimeStamp())) down.setStockContainer(s.getStockContainer());
		if (up.getScoreTimeStamp() == null || up.getScoreTimeStamp() < scoreTime) down.setScoreListPackage(scores(id));
		if (!s.getSoup().getKey().equals(up.getSoupKey())) down.setSoup(s.getSoup());
		if (id != null) down.setTreasureMapHint(sharedHints.remove(id));
		return down;
	}

	/** Stores a user; the score lists get a new time stamp when the user's entry changes. */
	void store(User user) {
		User old = users.put(user.getId(), user);
		if (old == null || !scoreInfo(old).equals(scoreInfo(user))) touchScores();
	}

	void touchScores() { scoreTime = Math.max(System.currentTimeMillis(), scoreTime + 1); }

	/** A user's score, computed as the client does (UserFactory.getScore). */
	ScoreInfo scoreInfo(User u) {
		int goods = 0, items = 0;
		for (Good good : u.getGoods()) goods += good.getVal();
		if (u.getItems() != null) for (Item item : u.getItems()) items += item.getValue();
		Score score = new Score().setMoney((int) (u.getMoney() * data.settings.getScoreRatioMoney()))
				.setResources((int) (goods * data.settings.getScoreRatioResources())).setSapphire(u.getSapphire());
		score.setTotal(score.getMoney() + score.getResources() + score.getSapphire() + items);
		return new ScoreInfo().setUserId(u.getId()).setName(u.getName()).setScore(score).setItems(u.getItems());
	}

	/** The four score lists as seen by user id (null: unknown user), ranked by total. */
	ScoreListPackage scores(String id) {
		List<ScoreInfo> all = new ArrayList<>();
		for (User u : users.values()) all.add(scoreInfo(u));
		all.sort((a, b) -> b.getScore().getTotal() - a.getScore().getTotal());
		ScoreListPackage pack = data.settings.getScoreListPackage().clone();
		ScoreList[] lists = {pack.getWorld(), pack.getCountry(), pack.getProvince(), pack.getCity()};
		long[] radius = {Long.MAX_VALUE, COUNTRY, PROVINCE, CITY};
		UserScoreInfo[] ranks = new UserScoreInfo[4];
		ScoreInfo mine = null;
		for (int i = 0; i < 4; i++) {
			List<ScoreInfo> list = new ArrayList<>();
			for (ScoreInfo info : all) {
				if (info.getUserId().equals(id)) {
					mine = info;
					ranks[i] = new UserScoreInfo().setName(lists[i].getName()).setNewRank(list.size() + 1);
				}
				if (i == 0 || near(id, info.getUserId(), radius[i])) list.add(info);
			}
			lists[i].setInfo(list).setTimeStamp(scoreTime);
		}
		if (mine != null) pack.setUserScore(new UserScore().setId(id).setName(mine.getName()).setItems(mine.getItems()).setNewScore(mine.getScore())
				.setWorldScore(ranks[0]).setCountryScore(ranks[1]).setProvinceScore(ranks[2]).setCityScore(ranks[3]));
		return pack;
	}

	/** Whether user b is within radius server pixels of user a (a user is always near itself). */
	boolean near(String a, String b, long radius) {
		long[] p = a == null ? null : positions.get(a), q = positions.get(b);
		return b.equals(a) || p != null && q != null && Math.hypot(p[0] - q[0], p[1] - q[1]) <= radius;
	}

	/** A plain 1024 x 1024 PNG (Base64) for world tile i, j: a light fill that varies with the tile, the resource-cell grid and a border. */
	static String drawTile(int i, int j) throws IOException {
		BufferedImage image = new BufferedImage(1024, 1024, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(200 + Math.floorMod(i, 5) * 10, 215 + Math.floorMod(j, 5) * 8, 180 + Math.floorMod(i + j, 3) * 15));
		g.fillRect(0, 0, 1024, 1024);
		g.setColor(new Color(180, 180, 180));
		for (int k = 128; k < 1024; k += 128) {
			g.drawLine(k, 0, k, 1023);
			g.drawLine(0, k, 1023, k);
		}
		g.setColor(Color.GRAY);
		g.drawRect(0, 0, 1023, 1023);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return Base64.getEncoder().encodeToString(png.toByteArray());
	}

	/** The stored resource tile x-y; a new one gets 2..5 resources placed from its coordinates. */
	ResourcesTile resourceTile(int tx, int ty) {
		String id = tx + "-" + ty;
		ResourcesTile tile = resourceTiles.get(id);
		if (tile == null) {
			Random r = new Random(tx * 1000003L + ty);
			List<Resource> list = new ArrayList<>();
			tile = new ResourcesTile().setId(id).setResources(list);
			resourceTiles.put(id, tile);
			for (int n = 2 + r.nextInt(4); n > 0; n--) {
				int x = tx * 8 + r.nextInt(8), y = ty * 8 + r.nextInt(8);
				if (resourceAt(x, y) == null) list.add(newResource(r, x, y));
			}
		}
		return tile;
	}

	Resource resourceAt(int x, int y) {
		for (Resource res : resourceTile(Math.floorDiv(x, 8), Math.floorDiv(y, 8)).getResources())
			if (res.getX() == x && res.getY() == y) return res;
		return null;
	}

	static Resource newResource(Random r, int x, int y) {
		int kind = r.nextInt(11);
		return new Resource().setKey("r" + x + "_" + y).setX(x).setY(y).setState(0).setResourceKey(kind)
				.setItemKey(kind == 6 ? -1 - r.nextInt(3) : kind).setToolKey(TOOL[kind])
				.setNumStrokes(2 + r.nextInt(5)).setNumFreeRes(1 + r.nextInt(3));
	}

	/** A detector search: a new resource in each requested cell, or the first free cell next to it. */
	ResourcesPackage detect(String userId, long time, PositionContainer cells) {
		Random r = new Random(time);
		List<Resource> found = new ArrayList<>();
		for (int i = 0; i < cells.getX().size(); i++)
			for (int d = 0; d < 9; d++) {
				int x = cells.getX().get(i) + NEIGHBOUR[d % 3], y = cells.getY().get(i) + NEIGHBOUR[d / 3];
				if (resourceAt(x, y) == null) {
					Resource res = newResource(r, x, y);
					resourceTile(Math.floorDiv(x, 8), Math.floorDiv(y, 8)).getResources().add(res);
					found.add(res);
					publishResource(userId, 0, res);
					break;
				}
			}
		return new ResourcesPackage().setUserId(userId).setState(0).setResources(found);
	}

	Object mine(String userId, Resource mined) {
		Resource res = resourceAt(mined.getX(), mined.getY());
		if (res == null || !res.getKey().equals(mined.getKey()) || res.getState() != 0)
			throw new NoSuchElementException("no minable resource " + mined.getKey());
		res.setState(1).setName(mined.getName());
		publishResource(userId, 1, res);
		return null;
	}

	void publishResource(String userId, int state, Resource res) {
		pusher.publish(cell(res.getX() * 32L, res.getY() * 32L), "res",
				new ResourcesPackage().setUserId(userId).setState(state).setResources(Collections.singletonList(res)));
	}

	/** The Pusher cell channel of a server-pixel position. */
	String cell(long x, long y) {
		long size = data.settings.getPusherTileSize();
		return Math.floorDiv(x, size) + "-" + Math.floorDiv(y, size);
	}

	TreasureMapHint buyHint(String userId, int star, long x, long y) {
		int price = data.settings.getTreasureMaps().getPrices().get(star);
		int element = rnd.nextInt(5), key = rnd.nextInt(6), stars = star + rnd.nextInt(2);
		double angle = rnd.nextDouble() * 2 * Math.PI, distance = (star + 1) * (500 + rnd.nextInt(1000));
		Item item = new Item().setElement(element).setKey(key).setStars(stars).setValue(50 * (stars + 1))
				.setLat(lat(y + distance * Math.sin(angle))).setLog(lng(x + distance * Math.cos(angle)));
		User buyer = users.get(userId);
		Text text = data.settings.getText();
		TreasureMapHint hint = data.hint.clone().setMapId("m" + random(ALNUM, 8)).setMapStar(star).setShareable(true)
				.setSharePrice(price / 2).setReceivePrice(price / 4).setSapphire(5 * (star + 1)).setNumStones0(2 + star).setNumStones1(1 + star)
				.setItem(item).setItemName(text.getItemName().get(element * 6 + key)).setItemText(text.getItemText().get(element * 6 + key))
				.setInfo(String.format(data.hint.getInfo(), buyer == null ? "" : buyer.getName()));
		boughtHints.put(userId, hint);
		return hint;
	}

	static float lng(double x) { return (float) (x / WORLD * 360 - 180); }

	static float lat(double y) { return (float) Math.toDegrees(2 * Math.atan(Math.exp((y - WORLD / 2) / (WORLD / (2 * Math.PI)))) - Math.PI / 2); }

	/** Shares the user's last bought map with the other users near x, y: connected ones get map_hint, the others it on their next upload. */
	Object shareHint(String userId, long x, long y) {
		TreasureMapHint hint = boughtHints.get(userId);
		if (hint == null) throw new NoSuchElementException("no map to share");
		positions.put(userId, new long[] {x, y});
		List<String> names = new ArrayList<>();
		for (User u : users.values())
			if (!u.getId().equals(userId) && near(userId, u.getId(), CITY)) {
				if (pusher.isConnected(u.getId())) pusher.publish(u.getId(), "map_hint", hint.clone().setShareable(false));
				else sharedHints.put(u.getId(), hint.clone().setShareable(false));
				names.add(u.getName() == null ? "" : u.getName());
			}
		pusher.publish(userId, "followers", new Followers().setNames(names));
		return null;
	}

	/** State 0 sets the e-mail; 1 starts the restore of the other account that has it; 2 unknown user. */
	UserEmailState changeEmail(String userId, String email) {
		User me = users.get(userId);
		if (me == null) return new UserEmailState().setState(2);
		for (User u : users.values())
			if (!u.getId().equals(userId) && email.equalsIgnoreCase(u.getEmail())) {
				String restoreKey = random(DIGITS, 6);
				restoreKeys.put(userId, restoreKey);
				System.out.println("Restore key for " + email + " (asked by " + userId + "): " + restoreKey);
				return new UserEmailState().setState(1).setRestoreKey(restoreKey).setEncryptionKey(keys.get(u.getId())).setUser(u);
			}
		me.setEmail(email);
		return new UserEmailState().setState(0);
	}

	/** State 0 sets the name; 1 another user has it; 2 unknown user or empty name. */
	ServerState changeName(String userId, String name) {
		User me = users.get(userId);
		if (me == null || name.isEmpty()) return new ServerState().setState(2);
		if (nameTaken(userId, name)) return new ServerState().setState(1);
		me.setName(name);
		touchScores();
		return new ServerState().setState(0);
	}

	boolean nameTaken(String userId, String name) {
		for (User u : users.values()) if (!u.getId().equals(userId) && name.equalsIgnoreCase(u.getName())) return true;
		return false;
	}

	Coupon coupon(String userId, String code) {
		String c = code.toUpperCase(Locale.ROOT);
		if (!data.coupons.containsKey(c)) return data.unknownCoupon;
		return usedCoupons.add(userId + "/" + c) ? data.coupons.get(c) : data.usedCoupon;
	}

	PositionUpdate updatePosition(String userId, String name, long x, long y) {
		positions.put(userId, new long[] {x, y});
		PositionUpdate pos = new PositionUpdate().setUserId(userId).setName(name).setPosX((double) x).setPosY((double) y);
		pusher.publish(cell(x, y), "pos", pos);
		return pos;
	}

	/** Called when a user's last realtime connection closed: offline on the user's last cell. */
	synchronized void offline(String userId) {
		long[] p = positions.get(userId);
		if (p != null && !pusher.isConnected(userId)) pusher.publish(cell(p[0], p[1]), "offline", new PositionUpdate().setUserId(userId));
	}

	String random(String chars, int n) {
		StringBuilder s = new StringBuilder();
		while (s.length() < n) s.append(chars.charAt(rnd.nextInt(chars.length())));
		return s.toString();
	}

	static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
