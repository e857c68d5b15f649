package quizimages;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * Stand-in for the quiz's image server (http://quizimages.example/...), whose art is missing: any
 * <name>.jpg is a small solid-colour JPEG, its colour taken from the name. The JVM's settings
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> send the fixed host here.
 */
public final class ImageServer {

    /** Serves on the http.proxyPort of this JVM; a server already there is left running. */
    public static void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        } catch (BindException alreadyServing) {
            return;
        }
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (!path.endsWith(".jpg")) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
                BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                g.setColor(new Color(name.hashCode() & 0xFFFFFF));
                g.fillRect(0, 0, 32, 32);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", jpeg);
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, jpeg.size());
                OutputStream body = exchange.getResponseBody();
                body.write(jpeg.toByteArray());
                body.close();
            }
        });
        server.start();
    }
}
