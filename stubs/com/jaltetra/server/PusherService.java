/*
 * Stand-in for the game's realtime service (Pusher): the Pusher protocol 5 over plain ws, as
 * pusher-java-client 1.8.2 speaks it. Public channels only; GameServer publishes the game's events.
 */
package com.jaltetra.server;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class PusherService extends WebSocketServer {
	private final GameServer server;
	private final JacksonFactory json = new JacksonFactory();
	private final CountDownLatch started = new CountDownLatch(1);
	private final AtomicInteger sockets = new AtomicInteger();
	private volatile Exception failure;
	/** The channels each open connection is subscribed to. */
	public final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
	/** The user each connection belongs to: the user whose id channel it subscribed to. */
	public final Map<WebSocket, String> owners = new ConcurrentHashMap<>();

	PusherService(GameServer server, int port) {
		super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		this.server = server;
		setReuseAddr(true);
	}

	void startAndWait() throws Exception {
		start();
		started.await();
		if (failure != null) throw failure;
	}

	@Override
	public void onStart() {
		started.countDown();
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
		channels.put(conn, ConcurrentHashMap.<String>newKeySet());
		int n = sockets.incrementAndGet();
		send(conn, "pusher:connection_established", null, "{\"socket_id\":\"" + n + "." + n + "\",\"activity_timeout\":120}");
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
		GenericJson msg;
		try {
			msg = json.fromString(message, GenericJson.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Object event = msg.get("event"), data = msg.get("data");
		String channel = data instanceof Map ? (String) ((Map<?, ?>) data).get("channel") : null;
		if ("pusher:ping".equals(event)) send(conn, "pusher:pong", null, "{}");
		else if ("pusher:subscribe".equals(event)) {
			// Any channel is subscribed without an auth check, unlike Pusher, which requires a
			// signed auth for private- and presence- channels.
			channels.get(conn).add(channel);
			if (server.users.containsKey(channel)) owners.put(conn, channel);
			send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
		} else if ("pusher:unsubscribe".equals(event)) channels.get(conn).remove(channel);
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
		channels.remove(conn);
		String user = owners.remove(conn);
		if (user != null) server.offline(user);
	}

	@Override
	public void onError(WebSocket conn, Exception e) {
		if (conn == null) {
			failure = e;
			started.countDown();
		}
		e.printStackTrace();
	}

	/** Whether the user has an open connection subscribed to its own channel. */
	public boolean isConnected(String userId) {
		return owners.containsValue(userId);
	}

	/** Sends an event to every connection subscribed to the channel; data is the payload's JSON as a string. */
	public void publish(String channel, String event, Object payload) {
		String data;
		try {
			data = json.toString(payload);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Map.Entry<WebSocket, Set<String>> entry : channels.entrySet())
			if (entry.getValue().contains(channel)) send(entry.getKey(), event, channel, data);
	}

	private void send(WebSocket conn, String event, String channel, String data) {
		GenericJson msg = new GenericJson().set("event", event).set("channel", channel).set("data", data);
		try {
			if (conn.isOpen()) conn.send(json.toString(msg));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
