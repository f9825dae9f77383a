/*
 * Backs a menu screen: on creation it reads the refer-a-friend coupon text from remote config into
 * the shared title state, records whether a sales page URL is configured, then fetches device info
 * in a coroutine and sends it as an ApplyState action. Item clicks run the item's action, long
 * clicks track its event, and selections are tracked and then sent as ItemTap actions. All actions
 * pass through one channel exposed as a flow, so each action reaches only one collector.
 */
package app.account.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SearchDeviceUseCase
import app.data.remote.PortApiConfigSource
import app.log.Logger2
import app.menu.DestinationItem
import app.menu.LinkBanner
import app.menustate.MenuStateHolder
import app.model.ReferFriendCouponText
import app.remote2.FirebaseRepository
import app.remote2.RemoteConfigKeys
import com.google.firebase.remoteconfig.get
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigEmptyException
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigParseException

internal class MenuViewModel(
    private val menuStatusItemsUseCase: SearchDeviceUseCase,
    private val remoteConfigRepository: PortApiConfigSource,
    private val eventManager: MenuTracker
) : ViewModel() {
    private val salesPageAvailableState: MenuStateHolder = MenuStateHolder(2)
    /**
     * Same holder object as salesPageAvailableState, so both the title and salesPageAvailable
     * written in init are read through it.
     */
    val titleState: MenuStateHolder = salesPageAvailableState

    /**
     * Created without a capacity, this is a rendezvous channel: each send suspends until a
     * collector of statusItems receives it.
     */
    private val statusItemsFlow = Channel<MenuAction>()

    val statusItems: Flow<MenuAction> = statusItemsFlow.receiveAsFlow()

    fun onStatusItemClicked(item: LinkBanner) {
        viewModelScope.launch {
            // Items without an action are ignored on click.
            if (item.action != null) {
                menuStatusItemsUseCase.performAction(item.action)
            }
        }
    }

    fun onStatusItemLongClicked(item: LinkBanner) {
        viewModelScope.launch {
            if (item.event != null) {
                eventManager.trackEvent(item.event)
            }
        }
    }

    fun onItemSelected(item: DestinationItem) {
        viewModelScope.launch {
            // Tracking runs before send, so the tap is recorded even while send is still waiting
            // for a collector.
            eventManager.trackMenuItemTapped(item.type, item.destination)
            statusItemsFlow.send(MenuAction.ItemTap(item))
        }
    }

    init {
        // Falls back to the key's default value when the remote value is empty or cannot be parsed
        val configKey = RemoteConfigKeys.referFriendCouponText
        val dataSource = remoteConfigRepository.dataSource
        // The key's first element names the remote value; its second element is the default coupon
        // text used below.
        val rawValue = FirebaseRepository.remoteConfig()[configKey.first].asString()
        var couponText = configKey.second
        if (rawValue.isEmpty()) {
            Logger2.logException(RemoteConfigEmptyException("Empty " + configKey.first))
        } else {
            // runCatching keeps JSON parsing and decoding failures from escaping init; for
            // example, malformed JSON is logged below and getOrDefault keeps the default text.
            val result = runCatching {
                dataSource.json.decodeFromJsonElement(
                    ReferFriendCouponText.serializer(),
                    FirebaseRepository.parseJson(rawValue)
                )
            }
            if (result.exceptionOrNull() != null) {
                Logger2.logException(
                    RemoteConfigParseException("Failed to parse remote config: " + configKey.first)
                )
            }
            couponText = result.getOrDefault(couponText)
        }
        titleState.title = couponText.menu.title
        // Reads remote config again through getSalesPageUrl; true only when a non-null string was
        // decoded.
        salesPageAvailableState.salesPageAvailable = getSalesPageUrl() != null
        // Device info is fetched asynchronously after the synchronous setup above, and the
        // ApplyState send waits until statusItems is collected.
        viewModelScope.launch {
            val request = menuStatusItemsUseCase.getDeviceInfo()
            statusItemsFlow.send(MenuAction.ApplyState(request))
        }
    }

    /**
     * Returns null when the value is empty or unparseable, both logged, and also when the value is
     * the JSON literal null, which decodes to null without any log.
     */
    fun getSalesPageUrl(): String? {
        val dataSource = remoteConfigRepository.dataSource
        val rawValue = FirebaseRepository.remoteConfig()["original_design_helmet_sales_page_url"].asString()
        var url: String? = null
        if (rawValue.isEmpty()) {
            Logger2.logException(RemoteConfigEmptyException("Empty original_design_helmet_sales_page_url"))
        } else {
            val result = runCatching {
                dataSource.json.decodeFromJsonElement(
                    String.serializer().nullable,
                    FirebaseRepository.parseJson(rawValue)
                )
            }
            if (result.exceptionOrNull() != null) {
                Logger2.logException(
                    RemoteConfigParseException("Failed to parse remote config: original_design_helmet_sales_page_url")
                )
            }
            url = result.getOrNull()
        }
        return url
    }
}
