/*
 * Drives the dashboard's feature modules end to end against the test server: the news list and
 * detail with likes, the notification inbox, business contacts, the insurer's FAQs and push
 * messages. Each test logs in and opens the dashboard, or builds a module's activity directly. It
 * then moves between screens by tapping visible text, taking the intent each tap started, and
 * following or starting it. Checks read both what the screen shows and the records held by
 * server.dashboard, so a like or a dismissed notification has to reach the server as well as the
 * view.
 */
package com.renrotix.wlapp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renrotix.app.modules.mdashboard.DashboardActivity
import com.renrotix.app.modules.mdashboard.R
import com.renrotix.mmodules.contacts.MContactsActivity
import com.renrotix.mmodules.faq.MFaqsActivity
import com.renrotix.mmodules.news.MNewsLandingActivity
import com.renrotix.mmodules.notifications.ui.MNotificationActivity
import com.renrotix.v4.mcore.fcm.MFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DashboardModulesTest : DashboardAppTest() {

    /**
     * findViewById returns the first like icon in the tree, which after a category filter belongs
     * to the list's top row.
     */
    private val likeIcon = com.renrotix.mmodules.news.R.id.ivLike

    @Test
    fun newsListShowsCategoriesTheChosenCategorysNewsAndLikesChangeTheCount() {
        val dashboard = openDashboard()
        tap(dashboard, "Ver más")
        val list = follow<MNewsLandingActivity>()
        // Waiting for one headline shows the list has loaded; the returned texts are the whole
        // screen at that moment.
        val texts = show(list, "Nuevas clínicas en la red")
        assertTrue(texts.containsAll(listOf("Salud", "Prevención", "Mi empresa", "Campaña de vacunación contra la influenza")))
        // Archivo is a category the list must not offer.
        assertFalse("Archivo" in texts)
        // Choosing a category leaves only its news: the other category's headline must disappear,
        // and the remaining row shows a like count of 0.
        tap(list, "Prevención")
        assertTrue("0" in show(list, "Cinco hábitos para cuidar tu corazón"))
        assertFalse("Nuevas clínicas en la red" in texts(list))
        // A first tap likes: the count shows 1 and the server's news record at index 2 lists the
        // single liker id 1; a second tap removes it again, so likes toggle.
        list.findViewById<ImageView>(likeIcon).performClick()
        show(list, "1")
        assertEquals(listOf(1L), server.dashboard.news[2]["likedby"])
        list.findViewById<ImageView>(likeIcon).performClick()
        show(list, "0")
        assertEquals(emptyList<Long>(), server.dashboard.news[2]["likedby"])
    }

    @Test
    fun newsDetailShowsTheContentAndItsLikes() {
        // The detail opens inside the list activity, so its web view and like text are looked up
        // on that same screen.
        val list = openDashboard().let { tap(it, "Ver más"); follow<MNewsLandingActivity>() }
        show(list, "Nuevas clínicas en la red")
        tap(list, "Nuevas clínicas en la red")
        val web = list.findViewById<WebView>(com.renrotix.mmodules.news.R.id.wvNewDetail)
        // The article body reaches the web view as HTML data; the shadow keeps the last such call,
        // which is polled until it holds the article's text.
        waitFor("content") { shadowOf(web).lastLoadDataWithBaseURL?.data?.takeIf { "Sumamos tres clínicas" in it } }
        val like = list.findViewById<TextView>(com.renrotix.mmodules.news.R.id.tvLike)
        // This article starts liked by the user (count 1), so a tap unlikes it: the count drops to
        // 0 and the server's likedby for record 1 empties.
        assertEquals("1", like.text.toString())
        like.performClick()
        waitFor("unlike") { like.text.toString().takeIf { it == "0" } }
        assertEquals(emptyList<Long>(), server.dashboard.news[1]["likedby"])
        // The server's view counter for this article reads 81 once the detail has been shown.
        assertEquals(81L, server.dashboard.news[1]["views"])
    }

    @Test
    fun notificationsShowViewedStateTapMarksViewedAndOpensItsTargetDeleteHidesAndHomeFollows() {
        val dashboard = openDashboard()
        show(dashboard, "Mi salud")
        // The bell on the home screen opens the inbox.
        dashboard.findViewById<View>(com.renrotix.mmodules.home.R.id.ivNotification).performClick()
        val screen = follow<MNotificationActivity>()
        show(screen, "Recuerda actualizar tu número de celular.")
        // status is read again on every poll of waitFor below, so updates the app sends after
        // these taps show up in it.
        val status = server.dashboard.statusOf(server.accounts.byDocument("12345678")!!)
        // Each tap opens the notification's target, checked from the intent it started, and also
        // counts toward the viewed list.
        tap(screen, "Tu solicitud de reembolso fue aprobada.")
        // The extras must match the intent's types: a Long functionality id here but an Int news
        // id below, since assertOpens compares with equals.
        assertOpens(nextIntent(), "MRefundIndicationActivity", "functionality_id_arg" to 1021L)
        tap(screen, "Nueva campaña de vacunación contra la influenza.")
        assertOpens(nextIntent(), "MNewDetailActivity", "new_id_arg" to 11)
        tap(screen, "Conoce el nuevo portal de afiliados.")
        assertEquals("https://portal.healthplan.example/novedades", nextIntent().dataString)
        // Ids in the order the server recorded them as viewed, 34 first.
        waitFor("viewed") { status["viewed"].takeIf { it == listOf(34L, 31L, 32L, 33L) } }
        // The row's text sits two levels below the view that holds its delete icon; looking the
        // icon up from there picks this row's icon, not the first row's.
        val row = find(screen.content) { it is TextView && it.text == "Recuerda actualizar tu número de celular." }!!
        (row.parent.parent as View).findViewById<View>(com.renrotix.mmodules.notifications.R.id.ivDelete).performClick()
        idle()
        assertFalse("Recuerda actualizar tu número de celular." in texts(screen))
        // Deleting hides only that notification: 34 is the one id in the hidden list.
        waitFor("hidden") { status["hidden"].takeIf { it == listOf(34L) } }
        // A freshly built dashboard reloads the notification state; with every remaining
        // notification viewed, the bell shows its plain icon, not the unread one.
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        show(home, "Mi salud")
        val bell = home.findViewById<ImageView>(com.renrotix.mmodules.home.R.id.ivNotification)
        assertEquals(com.renrotix.mmodules.home.R.drawable.ic_m_icon_home_notification, image(bell))
    }

    @Test
    fun withEveryNotificationHiddenTheListShowsItsEmptyMessage() {
        logIn("12345678")
        // All four notification ids are hidden on the server before the inbox is built, so it has
        // nothing to list.
        server.dashboard.statusOf(server.accounts.byDocument("12345678")!!)["hidden"] = listOf(31L, 32L, 33L, 34L)
        val screen = Robolectric.buildActivity(MNotificationActivity::class.java).setup().get()
        show(screen, "No tienes notificaciones")
    }

    @Test
    fun contactsOfTheBusinessOpenWhatsAppAndTheDialer() {
        val dashboard = openDashboard()
        // Contacts are reached from the profile tab.
        tab(dashboard, R.id.navigation_profile)
        tap(dashboard, "Contactos")
        val contacts = follow<MContactsActivity>()
        val texts = show(contacts, "Central de emergencias")
        assertTrue(texts.containsAll(listOf("Rosa villanueva", "Ejecutiva de cuenta", "987111222", "014441111")))
        // This contact must not be listed for this account.
        assertFalse("Mesa de ayuda ecuador" in texts)
        // Tapping a mobile number starts an intent aimed at the WhatsApp package, with a jid extra
        // built from the same number.
        tap(contacts, "987111222")
        nextIntent().let {
            assertEquals("com.whatsapp", it.component!!.packageName)
            assertEquals("987111222@s.whatsapp.net", it.getStringExtra("jid"))
        }
        // The first phone icon opens the dialer with a tel: URI for that number.
        contacts.findViewById<View>(com.renrotix.mmodules.contacts.R.id.ivCellPhone).performClick()
        nextIntent().let { assertEquals(Intent.ACTION_DIAL to "tel:987111222", it.action to it.dataString) }
    }

    @Test
    fun faqsOpenedByTheirFunctionalityNumberListTheInsurersQuestionsAndOpenTheAnswer() {
        val dashboard = openDashboard()
        tab(dashboard, R.id.navigation_sections)
        show(dashboard, "Preguntas frecuentes")
        tap(dashboard, "Preguntas frecuentes")
        // The tap only records the intent; the FAQ activity is started from it, so it receives the
        // functionality extras the Sections tab put there.
        val faqs = start<MFaqsActivity>(nextIntent())
        val texts = show(faqs, "¿Qué cubre mi plan en emergencias?")
        assertTrue("¿Cómo solicito un reembolso?" in texts)
        // Only this insurer's questions are listed, so this one must be absent.
        assertFalse("¿Cómo incluyo a un dependiente?" in texts)
        assertEquals("Preguntas frecuentes", faqs.supportActionBar!!.title)
        // Tapping a question shows its answer on the same screen.
        tap(faqs, "¿Qué cubre mi plan en emergencias?")
        show(faqs, "Las emergencias se cubren al 100% en toda la red de clínicas.")
    }

    @Test
    fun aPushNotificationPayloadPostsANotificationThatOpensItsLinkOrTheApp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java) // as Android starts it with the app
        // create() runs the service's onCreate; messages are then passed straight to
        // onMessageReceived, as Firebase does on delivery.
        val service = Robolectric.buildService(MFirebaseMessagingService::class.java).create().get()
        // A data payload with an action and a url, plus a notification part carrying the title and
        // the body.
        service.onMessageReceived(RemoteMessage("renrotix", mapOf("action" to "3", "url" to "https://portal.healthplan.example/aviso"),
            RemoteMessage.Notification("Aviso", "Tu cita fue confirmada.")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one posted notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Tu cita fue confirmada.", shadowOf(posted).contentText)
        // The tap intent carries the payload's url as its data.
        assertEquals("https://portal.healthplan.example/aviso", shadowOf(posted.contentIntent).savedIntent.dataString)
        // Without a link, the tap opens the app.
        service.onMessageReceived(RemoteMessage("renrotix", mapOf("action" to "1"), RemoteMessage.Notification("Aviso", "Hay novedades.")))
        // After the second message there is still exactly one notification, now the new one; its
        // tap intent has no link and must resolve to the splash activity.
        val open = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(WLMSplashScreenActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(open, 0)?.activityInfo?.name)
    }
}
