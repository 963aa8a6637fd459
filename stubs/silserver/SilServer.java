/*
 * Stand-in for the game's SIL server, the online service behind com.valvirio.sil.SIL (the
 * tavern's connect, stone lists, trades and present codes). The real server can't be had, so this
 * is a small HTTP server on 127.0.0.1 that speaks the same protocol: POST <site>user/register,
 * user/getnonce, user/login, file/upload, file/download, file/getproperties; X-Sil-* headers;
 * bodies of records (u8 key length, key, u32 little-endian value length, value); lowercase hex MD5
 * digests; a "Result" code in every answer. It keeps what players upload, per player and shared,
 * and computes the stone list, matching info and matching list from those uploads.
 *
 * Uses the JDK alone, so it starts from its source:
 *   java stubs/silserver/SilServer.java [src/main/res/values/sil.xml]
 * which serves the site, secret, version, client and title code of that settings file.
 * Present codes: -Dpresent.CODE=NUMBER:stonefile (e.g. -Dpresent.ABCD1234EFGH5678=7:stone.bin).
 */
package silserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every request gets HTTP 200 and a record body: handle reads the body whole, and the synchronized
 * answer checks the version, client and title headers before dispatching, so all maps are touched
 * under this object's lock and last only as long as the process. A player must call register, then
 * getnonce, then login: login removes the nonce it checks, and the file calls need the token that
 * only login hands out. Friend codes are issued in order from 100000000001, and content codes
 * count up from 1 across every stored file, presents included. A Refusal sets the Result code and
 * keeps the fields already put, as register does with Friend-Code before USER_EXISTS. A
 * RuntimeException clears the reply and answers INTERNAL_ERROR.
 */
public class SilServer {
	private static final String COMMON = "";
	private static final int STONE_SIZE = 256;

	private final String secretKey;
	private final String version;
	private final String client;
	private final String titleCode;
	private final String path;
	private final int port;
	private final int interval = 24 * 60 * 60;
	private final SecureRandom random = new SecureRandom();
	private HttpServer server;

	/** request code -> friend code */
	private final Map<String, String> users = new HashMap<>();
	/** friend code -> outstanding nonce */
	private final Map<String, byte[]> nonces = new HashMap<>();
	/** token -> friend code */
	private final Map<String, String> tokens = new HashMap<>();
	/** owner (friend code, or COMMON for shared files) -> file name -> file */
	private final Map<String, Map<String, StoredFile>> files = new HashMap<>();
	/** normalised present code -> download number */
	private final Map<String, Integer> presents = new HashMap<>();
	/** friend code -> present codes it has redeemed */
	private final Map<String, Set<String>> redeemed = new HashMap<>();
	/** friend code -> time of its last match, and the partners matched since */
	private final Map<String, Long> tradeTime = new HashMap<>();
	private final Map<String, Set<String>> partners = new HashMap<>();
	private int contentCodes = 0;

	private static class StoredFile {
		final String owner;
		final byte[] data;
		final int contentCode;
		final long time;
		int downloads;

		StoredFile(String owner, byte[] data, int contentCode, long time) {
			this.owner = owner;
			this.data = data;
			this.contentCode = contentCode;
			this.time = time;
		}
	}

	/** Thrown by a handler to answer with a Result code other than OK. */
	private static class Refusal extends Exception {
		Refusal(String result) {
			super(result);
		}
	}

	/**
	 * site is the base address the clients use, e.g. http://127.0.0.1:0/sil/ (port 0 picks a
	 * free port; site() then gives the real one).
	 */
	public SilServer(String site, String secretKey, String version, String client, String titleCode) {
		URI uri = URI.create(site);
		this.port = Math.max(uri.getPort(), 0);
		this.path = uri.getPath().endsWith("/") ? uri.getPath() : uri.getPath() + "/";
		this.secretKey = secretKey;
		this.version = version;
		this.client = client;
		this.titleCode = titleCode;
	}

	public synchronized SilServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(path, this::handle);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public String site() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * A present code gives the stone in the shared file DownLoadLithograph<number>.bin.
	 */
	public synchronized void addPresent(String code, int number, byte[] stone) {
		presents.put(normalise(code), number);
		store(COMMON, String.format("DownLoadLithograph%04d.bin", number), stone);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] answer;
		try (InputStream in = ex.getRequestBody()) {
			byte[] body = in.readAllBytes();
			String endpoint = ex.getRequestURI().getPath().substring(path.length());
			Map<String, byte[]> reply = new LinkedHashMap<>();
			try {
				if (!"POST".equals(ex.getRequestMethod())) throw new Refusal("INVALID_DATA");
				answer(endpoint, ex, body, reply);
				reply.put("Result", bytes("OK"));
			} catch (Refusal r) {
				reply.put("Result", bytes(r.getMessage()));
			} catch (RuntimeException e) {
				reply.clear();
				reply.put("Result", bytes("INTERNAL_ERROR"));
			}
			answer = encode(reply);
		}
		ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
		ex.sendResponseHeaders(200, answer.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(answer);
		}
	}

	private synchronized void answer(String endpoint, HttpExchange ex, byte[] body, Map<String, byte[]> reply)
			throws Refusal {
		if (!version.equals(header(ex, "X-Sil-Version"))) throw new Refusal("UNSUPPORTED_VERSION");
		if (!client.equals(header(ex, "X-Sil-Client"))) throw new Refusal("UNSUPPORTED_CLIENT");
		if (!titleCode.equals(header(ex, "X-Sil-Title-Code"))) throw new Refusal("INVALID_TITLE");
		Map<String, byte[]> fields = decode(body);
		String friendCode = header(ex, "X-Sil-Friend-Code");
		switch (endpoint) {
		case "user/register": {
			String requestCode = text(fields, "Request-Code");
			if (requestCode == null || !md5(cat(bytes(requestCode), bytes(secretKey))).equals(text(fields, "Digest")))
				throw new Refusal("INVALID_DATA");
			String known = users.get(requestCode);
			if (known == null) users.put(requestCode, String.format("%012d", 100000000001L + users.size()));
			reply.put("Friend-Code", bytes(users.get(requestCode)));
			if (known != null) throw new Refusal("USER_EXISTS");
			return;
		}
		case "user/getnonce": {
			if (!users.containsValue(friendCode)) throw new Refusal("USER_NOT_EXIST");
			byte[] nonce = bytes(hex(16));
			nonces.put(friendCode, nonce);
			reply.put("Nonce", nonce);
			return;
		}
		case "user/login": {
			String requestCode = text(fields, "Request-Code");
			if (requestCode == null || friendCode == null || !friendCode.equals(users.get(requestCode)))
				throw new Refusal("USER_NOT_EXIST");
			byte[] nonce = nonces.remove(friendCode);
			if (nonce == null || !md5(cat(nonce, bytes(secretKey))).equals(text(fields, "Digest")))
				throw new Refusal("INVALID_DATA");
			String token = hex(32);
			tokens.put(token, friendCode);
			reply.put("Token", bytes(token));
			return;
		}
		case "file/upload":
		case "file/download":
		case "file/getproperties":
			break;
		default:
			throw new Refusal("INVALID_DATA");
		}

		// file/*: a token held by this friend code, and a digest of body, token and secret key
		String token = header(ex, "X-Sil-Token");
		if (friendCode == null || token == null || !friendCode.equals(tokens.get(token)))
			throw new Refusal("USER_NOT_EXIST");
		if (!md5(cat(body, bytes(token), bytes(secretKey))).equals(header(ex, "X-Sil-Digest")))
			throw new Refusal("INVALID_DATA");
		String name = text(fields, "File-Name");
		String owner = fields.containsKey("Friend-Code") ? text(fields, "Friend-Code") : COMMON;
		if (endpoint.equals("file/upload")) {
			if (name == null || !fields.containsKey("Data") || !(owner.equals(COMMON) || owner.equals(friendCode)))
				throw new Refusal("INVALID_DATA");
			StoredFile f = store(owner, name, fields.get("Data"));
			int code = f.contentCode;
			if (name.equals("PresentParam.bin")) code = redeem(friendCode, new String(f.data, StandardCharsets.ISO_8859_1));
			reply.put("Content-Code", bytes(String.valueOf(code)));
			return;
		}
		StoredFile f;
		if (fields.containsKey("Content-Code")) {
			f = byContentCode(text(fields, "Content-Code"));
			if (f != null && !(f.owner.equals(COMMON) || f.owner.equals(friendCode))) f = null;
		} else {
			f = lookUp(friendCode, owner, name);
		}
		if (f == null) throw new Refusal("FILE_NOT_EXIST");
		if (endpoint.equals("file/getproperties")) {
			reply.put("File-Size", int32(f.data.length));
			reply.put("Content-Code", bytes(String.valueOf(f.contentCode)));
			reply.put("Download-Count", int32(f.downloads));
			return;
		}
		f.downloads++;
		reply.put("Data", f.data);
	}

	/**
	 * Computed files first, then what was uploaded. Another player's file is given only for the
	 * stone of a partner matched in this interval.
	 */
	private StoredFile lookUp(String me, String owner, String name) throws Refusal {
		if (name == null) throw new Refusal("INVALID_DATA");
		long now = System.currentTimeMillis();
		if (owner.equals(COMMON) && name.equals("ServerInformation.bin")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.writeBytes(int32(0));
			out.writeBytes(fixed("SIL stand-in open".getBytes(StandardCharsets.UTF_16LE), 80));
			return new StoredFile(COMMON, out.toByteArray(), 0, now);
		}
		if (!owner.equals(COMMON) && !owner.equals(me)) {
			if (!name.equals("LithographData.bin") || !matchedPartners(me, now).contains(owner))
				throw new Refusal("INVALID_DATA");
			StoredFile f = stored(owner, name);
			return (f == null) ? null : new StoredFile(owner, fixed(f.data, STONE_SIZE), f.contentCode, f.time);
		}
		if (owner.equals(me)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			switch (name) {
			case "LithListAll.bin": {
				List<StoredFile> stones = othersStones(me, 128);
				out.writeBytes(int32(stones.size()));
				for (StoredFile f : stones) {
					out.writeBytes(int32(f.contentCode));
					out.writeBytes(fixed(f.data, STONE_SIZE));
				}
				return new StoredFile(me, out.toByteArray(), 0, now);
			}
			case "MatchingInfo.bin": {
				Long last = tradeTime.get(me);
				long left = (last == null) ? 0 : interval - (now - last) / 1000;
				out.writeBytes(int32(interval));
				out.writeBytes(int32((int) Math.max(left, 0)));
				return new StoredFile(me, out.toByteArray(), 0, now);
			}
			case "MatchingList.bin": {
				Set<String> matched = matchedPartners(me, now);
				List<String> list = new ArrayList<>();
				for (StoredFile f : othersStones(me, Integer.MAX_VALUE)) {
					if (list.size() < 16 && !matched.contains(f.owner)) list.add(f.owner);
				}
				if (!list.isEmpty()) {
					if (matched.isEmpty()) tradeTime.put(me, now);
					matched.addAll(list);
				}
				out.writeBytes(int32(list.size()));
				for (String code : list) out.writeBytes(fixed(bytes(code), 12));
				return new StoredFile(me, out.toByteArray(), 0, now);
			}
			}
		}
		return stored(owner, name);
	}

	/** The partners matched since the last match time, forgotten once the interval has passed. */
	private Set<String> matchedPartners(String me, long now) {
		Long last = tradeTime.get(me);
		if (last != null && now - last >= interval * 1000L) {
			tradeTime.remove(me);
			partners.remove(me);
		}
		return partners.computeIfAbsent(me, k -> new HashSet<>());
	}

	/** The latest stone of every other player, newest first. */
	private List<StoredFile> othersStones(String me, int max) {
		List<StoredFile> stones = new ArrayList<>();
		for (Map.Entry<String, Map<String, StoredFile>> e : files.entrySet()) {
			StoredFile f = e.getValue().get("LithographData.bin");
			if (f != null && !e.getKey().equals(me) && !e.getKey().equals(COMMON)) stones.add(f);
		}
		stones.sort((a, b) -> Long.compare(b.time, a.time) != 0 ? Long.compare(b.time, a.time)
				: Integer.compare(b.contentCode, a.contentCode));
		return stones.subList(0, Math.min(max, stones.size()));
	}

	/** The present's download number, once per player; -1 for an unknown or used code. */
	private int redeem(String me, String code) {
		String key = normalise(code);
		Integer number = presents.get(key);
		if (number == null || !redeemed.computeIfAbsent(me, k -> new HashSet<>()).add(key)) return -1;
		return number;
	}

	private static String normalise(String code) {
		return code.replaceAll("[\\s\\-\\x00]", "").toUpperCase();
	}

	private StoredFile store(String owner, String name, byte[] data) {
		StoredFile f = new StoredFile(owner, data, ++contentCodes, System.currentTimeMillis());
		files.computeIfAbsent(owner, k -> new HashMap<>()).put(name, f);
		return f;
	}

	private StoredFile stored(String owner, String name) {
		Map<String, StoredFile> own = files.get(owner);
		return (own == null) ? null : own.get(name);
	}

	private StoredFile byContentCode(String code) {
		for (Map<String, StoredFile> own : files.values()) {
			for (StoredFile f : own.values()) {
				if (String.valueOf(f.contentCode).equals(code)) return f;
			}
		}
		return null;
	}

	private static String header(HttpExchange ex, String name) {
		String value = ex.getRequestHeaders().getFirst(name);
		return (value == null || value.isEmpty()) ? null : value;
	}

	private static Map<String, byte[]> decode(byte[] body) throws Refusal {
		Map<String, byte[]> fields = new HashMap<>();
		int i = 0;
		try {
			while (i < body.length) {
				int keyLength = body[i++] & 0xFF;
				String key = new String(body, i, keyLength, StandardCharsets.ISO_8859_1);
				i += keyLength;
				int length = (body[i] & 0xFF) | (body[i + 1] & 0xFF) << 8 | (body[i + 2] & 0xFF) << 16 | (body[i + 3] & 0xFF) << 24;
				i += 4;
				if (length < 0 || i + length > body.length) throw new Refusal("INVALID_DATA");
				byte[] value = new byte[length];
				System.arraycopy(body, i, value, 0, length);
				i += length;
				fields.put(key, value);
			}
		} catch (IndexOutOfBoundsException e) {
			throw new Refusal("INVALID_DATA");
		}
		return fields;
	}

	private static byte[] encode(Map<String, byte[]> fields) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Map.Entry<String, byte[]> e : fields.entrySet()) {
			byte[] key = bytes(e.getKey());
			out.write(key.length);
			out.writeBytes(key);
			out.writeBytes(int32(e.getValue().length));
			out.writeBytes(e.getValue());
		}
		return out.toByteArray();
	}

	private static byte[] int32(int v) {
		return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
	}

	private static byte[] fixed(byte[] data, int size) {
		byte[] out = new byte[size];
		System.arraycopy(data, 0, out, 0, Math.min(size, data.length));
		return out;
	}

	private static String text(Map<String, byte[]> fields, String key) {
		byte[] v = fields.get(key);
		return (v == null) ? null : new String(v, StandardCharsets.ISO_8859_1);
	}

	private static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts) out.writeBytes(p);
		return out.toByteArray();
	}

	private static String md5(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private String hex(int length) {
		StringBuilder sb = new StringBuilder();
		while (sb.length() < length) sb.append(Integer.toHexString(random.nextInt(16)));
		return sb.toString();
	}

	public static void main(String[] args) throws Exception {
		File settings = new File(args.length > 0 ? args[0] : "src/main/res/values/sil.xml");
		Map<String, String> s = new HashMap<>();
		NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(settings)
				.getElementsByTagName("string");
		for (int i = 0; i < strings.getLength(); i++) {
			Element e = (Element) strings.item(i);
			s.put(e.getAttribute("name"), e.getTextContent().trim());
		}
		SilServer server = new SilServer(s.get("sil_site"), s.get("sil_secret_key"), s.get("sil_version"),
				s.get("sil_client"), s.get("sil_title_code"));
		for (String name : System.getProperties().stringPropertyNames()) {
			if (!name.startsWith("present.")) continue;
			String[] v = System.getProperty(name).split(":", 2);
			server.addPresent(name.substring("present.".length()), Integer.parseInt(v[0]),
					Files.readAllBytes(new File(v[1]).toPath()));
		}
		server.start();
		System.out.println("SIL stand-in serving " + server.site());
	}
}
