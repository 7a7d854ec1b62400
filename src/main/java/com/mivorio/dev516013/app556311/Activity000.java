/*
 * Shows the launcher grid, one cell for each page. onCreate reads two parallel string arrays,
 * class names and labels, that are matched by position. The adapter shows each label and asks
 * IconLoader for the icon at that position. A tap hands the matching class name and label to
 * ActivityLauncher, and onDestroy frees the loaded icons.
 */
package com.mivorio.dev516013.app556311;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher grid: one cell a page, its icon loaded by IconLoader; a tap opens the page.
 */
public class Activity000 extends SherlockActivity implements AdapterView.OnItemClickListener {

    private IconLoader iconLoader;
    private String[] classes;
    private String[] labels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);

        // One loader and its cache live as long as this activity and serve every cell.
        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        classes = getResources().getStringArray(R.array.activity_000_classes);
        labels = getResources().getStringArray(R.array.activity_000_labels);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_000_item, R.id.label, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                ImageView icon = cell.findViewById(R.id.icon);
                // A reused cell drops its old icon; a load still under way for it no longer matches the tag.
                icon.setImageDrawable(null);
                icon.setTag(position);
                iconLoader.loadIcon(position, new ImageViewDrawableTarget(icon, position));
                return cell;
            }
        });
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both arrays are read at the same position, so they need equal length, or a tap past the
        // shorter one throws.
        ActivityLauncher.launchActivityByName(this, classes[position], labels[position]);
    }

    @Override
    protected void onDestroy() {
        // The icons are freed before super.onDestroy, while the loader still holds them.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
