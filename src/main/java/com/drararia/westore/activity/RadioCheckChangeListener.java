/*
 * Makes the owner's buttons list behave as one radio group. When a button becomes checked, its
 * text is recorded as selectedText, every other button is unchecked, and the clicked one stays
 * checked.
 */
package com.drararia.westore.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class RadioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RadioChoiceFragment owner;

    RadioCheckChangeListener(RadioChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Uncheck events are ignored. That also ends the chain when the loop unchecks the other
        // buttons, since CompoundButton only notifies on a real state change.
        if (isChecked) {
            owner.selectedText = v.getText().toString();
            for (int i = 0; i < owner.buttons.size(); i++) {
				if (v != owner.buttons.get(i)) {
                    ((RadioButton) owner.buttons.get(i)).setChecked(false);
				} else {
                    ((RadioButton) owner.buttons.get(i)).setChecked(true);
				}
            }
        }
    }

}
