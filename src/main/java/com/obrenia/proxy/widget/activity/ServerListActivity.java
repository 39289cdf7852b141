/*
 * Fills a single-choice list from the servers held in ServerStore, one row per server showing
 * country, short name and delay; rows are matched to the best server by IP, and a tap stores the
 * tapped server and closes the screen.
 */
package com.obrenia.proxy.widget.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import ads.ServerStore;

import com.obrenia.proxy.http.Server;

import java.util.ArrayList;
import java.util.List;

import ui.BaseActivity;

/**
 * Lists all servers with the best one marked; the chosen one becomes the best server.
 */
public final class ServerListActivity extends BaseActivity<databinding.ServerListBinding> {

    @Override
    public final void initView() {
        List<Server> servers = ServerStore.getAllServers().getValue().getGratisList();
        String best = ServerStore.getBestServer().getValue().getServersIp();
        ListView listView = getBinding().listView;
        List<String> names = new ArrayList<>();
        for (Server server : servers) {
            // The cast drops the fraction: a delay of 42.7 shows as "42 ms".
            names.add(server.getAbbrCountry() + " " + server.getServerSName() + "  " + (int) server.getDelay() + " ms");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Checks each row whose server IP equals the best server's IP.
        for (int i = 0; i < servers.size(); i++) {
            if (servers.get(i).getServersIp().equals(best)) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes servers directly because names was built from that list in the
            // same order.
            ServerStore.getBestServer().setValue(servers.get(position));
            finish();
        });
    }
}
