package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.wifianalyzer.R;

import models.RouterItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the routers whose brand and type contain the filter texts, ignoring case.
 */
public final class RouterListAdapter extends RecyclerView.Adapter<RouterListAdapter.RouterViewHolder> {

    public final Context context;
    public final ArrayList<RouterItem> routers;
    public final ArrayList<RouterItem> shown;

    public RouterListAdapter(Context context, ArrayList<RouterItem> routers) {
        this.context = context;
        this.routers = routers;
        this.shown = new ArrayList<>(routers);
    }

    public void filter(String brand, String type) {
        shown.clear();
        for (RouterItem router : routers) {
            if (contains(router.brand, brand) && contains(router.type, type)) {
                shown.add(router);
            }
        }
        notifyDataSetChanged();
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    @Override
    public RouterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouterViewHolder(LayoutInflater.from(context).inflate(R.layout.router_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RouterViewHolder holder, int position) {
        RouterItem router = shown.get(position);
        holder.brandText.setText("Brand: " + router.brand);
        holder.typeText.setText("Type: " + router.type);
        holder.userText.setText("User Name: " + router.userName);
        holder.passwordText.setText("Password: " + router.password);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class RouterViewHolder extends RecyclerView.ViewHolder {
        public final TextView brandText, typeText, userText, passwordText;

        public RouterViewHolder(View view) {
            super(view);
            brandText = view.findViewById(R.id.brand);
            typeText = view.findViewById(R.id.type);
            userText = view.findViewById(R.id.user);
            passwordText = view.findViewById(R.id.pass);
        }
    }
}
