/*
 * Declares the help-centre model's two operations: a settings lookup and an article search
 * filtered by category ids, section ids, query text and labels.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface HelpCenterMvp {

    /**
     * Methods return nothing, so any result reaches callers only through the callback argument.
     */
    interface Model {
        void getSettings(ZendeskCallback callback);

        void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, ZendeskCallback callback);
    }
}
