package standin

import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the image hosts (images.example, images.dining.example ...), whose requests follow server.url
 * with their path kept: each picture the stand-in hands out, an image URL in its data files or one a route
 * builds through [picture], answers one plain placeholder PNG (a grey circle on a light ground), as the real
 * pictures can't be had here. Any other image path answers 404.
 */
object ImageRoutes {

    private val IMAGE_URL = Regex("https://images(\\.[a-z0-9-]+)*\\.example/[^\"'\\s]+")
    private val paths = ConcurrentHashMap.newKeySet<String>()

    fun register() {
        StandInServer.dataDir.walkTopDown().filter { it.isFile }.forEach { file ->
            IMAGE_URL.findAll(file.readText()).forEach { picture(it.value) }
        }
        listOf("jpg", "jpeg", "png", "webp").forEach { ext ->
            StandInServer.route(".$ext") { req ->
                if (req.path in paths) StandInServer.Response(200, "image/png", PLACEHOLDER)
                else StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No picture ${req.path}\"}", 404)
            }
        }
    }

    /** Serves [url]'s path with the placeholder from now on; returns [url], for the routes that build image URLs. */
    fun picture(url: String): String {
        paths += url.substringAfter("://").substringAfter('/').substringBefore('?')
        return url
    }

    private val PLACEHOLDER: ByteArray by lazy {
        val image = java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color(0xE0E0E0); fillRect(0, 0, 160, 120)
            color = java.awt.Color(0xB8B8B8); fillOval(50, 30, 60, 60)
            dispose()
        }
        ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }
}
