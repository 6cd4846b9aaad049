/*
 * Handles a tap in one level of a region picker list. It records the tapped name on the owning
 * fragment at that level, blanks the deeper levels, asks the fragment to refresh that level's view
 * and closes the picker dialog. Each listener is bound to one list and one level, so each list of
 * the picker needs its own instance.
 */
package app.solvano;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drararia.westore.ui.BaseDialog;

class RegionItemClickListener implements AdapterView.OnItemClickListener {

    private final ListView listView;
    /**
     * Decides which selected field of the fragment receives the tapped name.
     */
    private final RegionPickerFragment.RegionLevel level;
    private final BaseDialog picker;
    final RegionPickerFragment fragment;

    RegionItemClickListener(RegionPickerFragment fragment,
                            ListView listView,
                            RegionPickerFragment.RegionLevel level,
                            BaseDialog picker) {
        this.fragment = fragment;
        this.listView = listView;
        this.level = level;
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The list's adapter must be a RegionAdapter, or this cast throws before any selection is
        // stored.
        RegionPickerFragment.RegionAdapter adapter = (RegionPickerFragment.RegionAdapter) listView.getAdapter();

        // Choosing a level clears every level below it
        if (level == RegionPickerFragment.RegionLevel.PROVINCE) {
            fragment.selectedProvince = adapter.getRegionName(position);
            fragment.selectedCity = "";
            fragment.selectedTown = "";
            fragment.selectedArea = "";
            fragment.refreshRegions(fragment.provinceView);
        } else if (level == RegionPickerFragment.RegionLevel.CITY) {
            fragment.selectedCity = adapter.getRegionName(position);
            fragment.selectedTown = "";
            fragment.selectedArea = "";
            fragment.refreshRegions(fragment.cityView);
        } else if (level == RegionPickerFragment.RegionLevel.TOWN) {
            fragment.selectedTown = adapter.getRegionName(position);
            fragment.selectedArea = "";
            fragment.refreshRegions(fragment.townView);
        } else if (level == RegionPickerFragment.RegionLevel.AREA) {
            fragment.selectedArea = adapter.getRegionName(position);
            fragment.refreshRegions(fragment.areaView);
        }

        // Closes the picker after every tap, even for a level that none of the branches match.
        picker.close();
    }

}
