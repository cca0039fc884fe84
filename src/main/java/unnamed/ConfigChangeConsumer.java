/*
 * Consumer that reacts to a configuration change or a received Intent by refreshing the host of
 * its owner, which is cast to ConfigOwner. Kind 0 expects a Configuration and any other kind an
 * Intent; both lead to the same host.refresh() call.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeConsumer implements Consumer {
    public final int kind;
    public final OwnerHolder owner;

    public ConfigChangeConsumer(OwnerHolder ownerHolder, int i) {
        this.kind = i;
        this.owner = ownerHolder;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ConfigOwner configOwner = (ConfigOwner) this.owner;
        switch (kind) {
            case 0:
                {
                    Configuration newConfig = (Configuration) obj;
                    configOwner.host.refresh();
                    return;
                }
            default:
                {
                    Intent intent = (Intent) obj;
                    configOwner.host.refresh();
                    return;
                }
        }
    }
}
