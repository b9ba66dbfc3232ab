/*
 * Stand-in for the download hosts of LayerSanActivity (精品软件), which can't be reached here: a small HTTP
 * server that serves the files of one folder by the requested URL's path, with Content-Length, and 404 for
 * what the folder lacks. The app's addresses stay as they are: the JVM settings http.proxyHost=127.0.0.1 and
 * http.proxyPort=<this server's port> send its plain-http requests here, and only their path is used.
 * Run: java stubs/com/belrara/DownloadServer.java <folder> [port]
 */
package com.belrara;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DownloadServer {
	private final HttpServer server;

	public DownloadServer(final File folder, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(folder, exchange.getRequestURI().getPath());
				if (!file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
				} else {
					exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
					OutputStream os = exchange.getResponseBody();
					Files.copy(file.toPath(), os);
					os.close();
				}
				exchange.close();
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		DownloadServer server = new DownloadServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Serving " + args[0] + " on 127.0.0.1:" + server.getPort());
	}
}
