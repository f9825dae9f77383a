package sc.luup.luup_android.testing

import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import localbackend.functions.PaymentProviderApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The payment provider's stand-in (stubs' `PaymentProviderApi`) served over HTTPS on this machine
 * at the setting `payment.origin`, and the payment SDK's connections pointed at that setting: each
 * request the SDK opens goes to the same path there, trusting only the stand-in's certificate.
 * Without the setting the SDK opens its own address.
 */
object PaymentServer {
    fun start() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val (code, body) = PaymentProviderApi.answer(request.method.orEmpty(), request.path.orEmpty(), request.body.readUtf8())
                return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        System.setProperty("payment.origin", server.url("/").toString())
        val trusted = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory()
        ConnectionFactory.Default.connectionOpener = object : ConnectionFactory.ConnectionOpener {
            override fun open(request: StripeRequest, callback: HttpURLConnection.(StripeRequest) -> Unit): HttpsURLConnection {
                val origin = System.getProperty("payment.origin")
                    ?: return ConnectionFactory.ConnectionOpener.Default.open(request, callback)
                return (URL(URL(origin), URL(request.url).file).openConnection() as HttpsURLConnection).apply {
                    sslSocketFactory = trusted
                    callback(request)
                }
            }
        }
    }
}
