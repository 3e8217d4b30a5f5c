/*
 * Builds one entry of an indexed option list. S0 reads the label id, icon id, label and value at
 * the given index from four parallel collections. It then calls SettingsScreen.AppSelectorButton
 * with two flags: whether that value is in the selected-values list, and whether it equals the
 * single selected value. The button is handed a SelectStyleOptionAction built for the same index.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

import java.util.List;

public final class SelectableItemsContent extends ma.j_2 implements la.r_2 {
    public final List labelIds;
    public final List iconIds;
    public final String[] labels;
    public final i0.o3 selectedValues;
    public final String[] values;
    public final i0.o3 selectedValue;
    public final MainViewModel viewModel;

    public SelectableItemsContent(List list, List list2, String[] strArr, i0.o3 o3Var, String[] strArr2, i0.o3 o3Var2, MainViewModel mainViewModel) {
        super(4);
        this.labelIds = list;
        this.iconIds = list2;
        this.labels = strArr;
        this.selectedValues = o3Var;
        this.values = strArr2;
        this.selectedValue = o3Var2;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object S0(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 items = (u.c_2) obj;
        int index = ((Number) obj2).intValue();
        i0.j_2 bitmapHeight = (i0.j_2) obj3;
        int heightMultiplier = ((Number) obj4).intValue();
        ma.i_2.g(items, "$this$items");
        int requiredAlignment = heightMultiplier;
        // Bits the caller left unset are filled in: 4 or 2 from H(items), then 32 or 16 from
        // j(index). Example: the caller passes 128 and both checks are false, giving 128|2|16 =
        // 146.
        if ((heightMultiplier & 14) == 0) {
            requiredAlignment |= bitmapHeight.H(items) ? 4 : 2;
        }
        if ((heightMultiplier & 112) == 0) {
            requiredAlignment |= bitmapHeight.j(index) ? 32 : 16;
        }
        // With 146, the masked value is 146, so if z() is also true only e() runs and no button is
        // built.
        if ((requiredAlignment & 731) == 146 && bitmapHeight.z()) {
            bitmapHeight.e();
        } else {
            i0.u1_2 defaultStyle = i0.f0_2.a;
            // All four collections are read at the same index, so each needs more than index
            // entries.
            int labelId = ((Number) labelIds.get(index)).intValue();
            int iconId = ((Number) iconIds.get(index)).intValue();
            String label = labels[index];
            Object selectedValuesState = selectedValues.getValue();
            ma.i_2.d(selectedValuesState);
            List selectedValuesList = (List) selectedValuesState;
            String[] valuesArray = values;
            // selectedValues must hold a List; contains matches by equals.
            boolean isSelected = selectedValuesList.contains(valuesArray[index]);
            boolean isSelectedValue = ma.i_2.b(selectedValue.getValue(), valuesArray[index]);
            SettingsScreen.AppSelectorButton(labelId, iconId, (requiredAlignment & 112 | requiredAlignment & 14) >> 6 & 14, bitmapHeight, label, new SelectStyleOptionAction(viewModel, valuesArray, index), isSelected, isSelectedValue);
        }
        return ba.m_2.a;
    }
}
