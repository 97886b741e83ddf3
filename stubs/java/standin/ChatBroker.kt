package standin

import io.moquette.broker.ISslContextCreator
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.IAuthorizatorPolicy
import io.moquette.broker.subscriptions.Topic
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import io.netty.handler.ssl.SslContextBuilder
import java.io.File
import java.math.BigInteger
import java.net.ServerSocket
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

/**
 * Stand-in for the chat's live-update broker: an MQTT broker (moquette, a served package) on this machine's
 * loopback that the chat's pubsub config answer points the app's MQTT client at. The app always connects over
 * TLS, so the broker serves TLS with a certificate for localhost made at start, and this JVM is told to trust
 * it. Each signed-in user gets a password and may read only the user's own topic; the stand-in publishes there.
 */
object ChatBroker {

    private const val KEYSTORE = "standin.chat.keystore"

    private var server: Server? = null
    private var sslPort = 0

    // Username (the chat user id) -> password handed out in that user's pubsub config.
    private val passwords = ConcurrentHashMap<String, String>()

    /** The broker's URL (starting it once). */
    @Synchronized
    fun url(): String {
        if (server == null) start()
        return "ssl://localhost:$sslPort"
    }

    /** The MQTT password of [user]'s chat client, made on first ask. */
    fun passwordOf(user: String): String = passwords.getOrPut(user) { "mq-" + Integer.toHexString(user.hashCode()) + System.nanoTime() % 100000 }

    /** The topic on which [user]'s chat client hears its conversations. */
    fun topicOf(user: String) = "chat/users/$user"

    /** Publishes [json] to [user]'s topic, as the chat backend does for a new message. */
    fun publish(user: String, json: String) {
        url()
        val message = MqttMessageBuilders.publish()
            .topicName(topicOf(user))
            .qos(MqttQoS.AT_MOST_ONCE)
            .retained(false)
            .payload(Unpooled.copiedBuffer(json.toByteArray()))
            .build()
        server?.internalPublish(message, "standin")
    }

    private fun start() {
        val (key, cert) = identity()
        sslPort = ServerSocket(0).use { it.localPort }
        val props = Properties().apply {
            setProperty("host", "localhost")
            setProperty("port", "disabled")
            setProperty("websocket_port", "disabled")
            setProperty("ssl_port", sslPort.toString())
            setProperty("allow_anonymous", "false")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }
        val ssl = ISslContextCreator { SslContextBuilder.forServer(key, cert).build() }
        val auth = IAuthenticator { _, user, password -> user != null && password != null && passwords[user] == String(password) }
        val policy = object : IAuthorizatorPolicy {
            override fun canWrite(topic: Topic, user: String?, client: String?) = topic.toString() == user?.let { topicOf(it) }
            override fun canRead(topic: Topic, user: String?, client: String?) = topic.toString() == user?.let { topicOf(it) }
        }
        server = Server().apply { startServer(MemoryConfig(props), emptyList(), ssl, auth, policy) }
    }

    // One key and certificate for the whole run: each Robolectric sandbox loads its own copy of this object (and
    // starts its own broker), but the TLS layer reads the JVM's trust once, so every broker serves the first one.
    private fun identity(): Pair<PrivateKey, X509Certificate> {
        val password = "changeit".toCharArray()
        System.getProperty(KEYSTORE)?.let { path ->
            val store = KeyStore.getInstance("PKCS12").apply { File(path).inputStream().use { load(it, password) } }
            return store.getKey("broker", password) as PrivateKey to store.getCertificate("broker") as X509Certificate
        }
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val cert = selfSigned(keys)
        trust(cert)
        val file = File.createTempFile("standin-broker", ".p12").apply { deleteOnExit() }
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setKeyEntry("broker", keys.private, password, arrayOf(cert))
        file.outputStream().use { store.store(it, password) }
        System.setProperty(KEYSTORE, file.path)
        return keys.private to cert
    }

    // A self-signed certificate for localhost, built with the ASN.1 classes of the bcprov the build has.
    private fun selfSigned(keys: java.security.KeyPair): X509Certificate {
        val algorithm = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption)
        val name = X500Name("CN=localhost")
        val now = System.currentTimeMillis()
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(BigInteger.valueOf(now)))
            setIssuer(name)
            setSubject(name)
            setStartDate(Time(Date(now - 60_000)))
            setEndDate(Time(Date(now + 86_400_000)))
            setSignature(algorithm)
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
            setExtensions(Extensions(Extension(Extension.subjectAlternativeName, false,
                GeneralNames(GeneralName(GeneralName.dNSName, "localhost")).encoded)))
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(keys.private)
            update(tbs.encoded)
        }.sign()
        val certificate = DERSequence(ASN1EncodableVector().apply {
            add(tbs)
            add(algorithm)
            add(DERBitString(signature))
        })
        return CertificateFactory.getInstance("X.509").generateCertificate(certificate.encoded.inputStream()) as X509Certificate
    }

    // The JVM's trusted certificates plus the broker's, as the default trust store of this run.
    private fun trust(cert: X509Certificate) {
        val store = KeyStore.getInstance(KeyStore.getDefaultType())
        val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
        cacerts.takeIf { it.exists() }?.inputStream()?.use { store.load(it, "changeit".toCharArray()) } ?: store.load(null, null)
        store.setCertificateEntry("standin-chat-broker", cert)
        val file = File.createTempFile("standin-trust", ".jks").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType())
    }
}
