package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

/**
 * Methods return nothing, so any result reaches callers only through the callback argument.
 */
public interface HelpCenterMvp$Model {
   void getSettings(ZendeskCallback callback);

   void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, ZendeskCallback callback);
}
