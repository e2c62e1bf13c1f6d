package app.invocation.prompt;

import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.ArrayList;

import app.dialog.item.CustomDialogItem;

/**
 * <p>
 * Converts {@link PluginPromptOption} objects to their {@link InstabugDialogItem} equivalents.
 * <p>
 * An option with order -1 is converted to a customized dialog item like {@link CustomDialogItem}.
 */
public class PromptOptionMapper {
    public static PromptOptionMapper instance;

    /**
     * Synchronized so that concurrent first calls create only one mapper.
     */
    public synchronized static PromptOptionMapper getInstance() {
        if (instance == null) {
            instance = new PromptOptionMapper();
        }

        return instance;
    }

    /**
     * Receive a {@link PluginPromptOption} and eventually generate {@link InstabugDialogItem} object
     * with its subItems filled with converted {@link PluginPromptOption}
     *
     * @param promptOption used to generate the {@link InstabugDialogItem}
     * @param parent       the parent of the {@link InstabugDialogItem} object to be generated
     * @return the generated {@link InstabugDialogItem} object but with filled subItems if exists
     */
    public InstabugDialogItem convertOption(PluginPromptOption promptOption, InstabugDialogItem parent) {
        InstabugDialogItem dialogItem;

        // An option with order -1 uses the customized dialog item
        if (promptOption.getOrder() == -1) {
            // A custom item keeps order -1 instead of taking it from the option.
            dialogItem = new CustomDialogItem();
            dialogItem.setOrder(-1);
        } else {
            dialogItem = new InstabugDialogItem();
            dialogItem.setOrder(promptOption.getOrder());
        }

        //settings customized params
        dialogItem.setResDrawable(promptOption.getIcon());
        dialogItem.setTitle(promptOption.getTitle());
        dialogItem.setDescription(promptOption.getDescription());
        dialogItem.setBadge(promptOption.getNotificationCount());
        dialogItem.setInitialScreenshotRequired(promptOption.isInitialScreenshotRequired());
        dialogItem.setParent(parent);

        // Map Child Prompt Options
        ArrayList<PluginPromptOption> childPromptOptions = promptOption.getSubOptions();
        ArrayList<InstabugDialogItem> childDialogItems = new ArrayList<>();
        // A null sub-option list counts as empty. Null entries are skipped, so there can be fewer
        // children than sub-options.
        for (int i = 0; i < (childPromptOptions != null ? childPromptOptions.size() : 0); i++) {
            if (childPromptOptions.get(i) != null) {
                // Recursion makes this item the child's parent, and the depth follows the option
                // nesting.
                childDialogItems.add(convertOption(childPromptOptions.get(i), dialogItem));
            }
        }
        // Always set, even to an empty list, so items without children never hold null sub-items.
        dialogItem.setSubItems(childDialogItems);
        dialogItem.setIdentifier(promptOption.getPromptOptionIdentifier());
        return dialogItem;
    }
}
