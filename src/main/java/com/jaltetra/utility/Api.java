package com.jaltetra.utility;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.jaltetra.backend.jaltetraApi.JaltetraApi;
import com.pusher.client.PusherOptions;

/**
 * Holds the game server client and the realtime options. The settings jaltetra.rootUrl,
 * jaltetra.pusherHost and jaltetra.pusherPort point them elsewhere; unset, the defaults stay.
 */
public class Api {
	/**
	 * Built once when Api is first loaded, so jaltetra.rootUrl must be set before that, as
	 * RunningGame does before starting the game.
	 */
	public static JaltetraApi myApiService = new JaltetraApi.Builder(new NetHttpTransport(), new JacksonFactory(), null)
			.setRootUrl(System.getProperty("jaltetra.rootUrl", JaltetraApi.DEFAULT_ROOT_URL))
			.build();

	public static PusherOptions pusherOptions = new PusherOptions();

	static {
		String host = System.getProperty("jaltetra.pusherHost");
		if (host != null) {
			// A local realtime server speaks plain ws.
			pusherOptions.setHost(host).setEncrypted(false);
			// Port 80 when only the host is set; a port that is not a number throws from this
			// static initializer.
			pusherOptions.setWsPort(Integer.parseInt(System.getProperty("jaltetra.pusherPort", "80")));
		}
	}
}
