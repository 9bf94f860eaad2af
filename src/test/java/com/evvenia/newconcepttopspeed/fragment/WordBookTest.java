/*
 * Seeds the server's word book through MyTab.did with word-insert requests, then opens the word
 * book from the My tab as user 10001. A word added for another user must not appear, and the later
 * addition is listed first.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyWordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word book lists the words the user added, newest first. */
@RunWith(RobolectricTestRunner.class)
public class WordBookTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Before
    public void loggedIn() {
        Constant.uid = "10001";
        Constant.username = "xiaoming";
    }

    @Test
    public void listsTheAddedWordsNewestFirst() throws Exception {
        // Two words for user 10001 in this order, then one for 10002, which must stay out of the
        // list.
        MyTab.did(server, "/concept/updateWord.jsp?groupName=Zaldenix&userId=10001&mod=insert&word=excuse&format=json");
        MyTab.did(server, "/concept/updateWord.jsp?groupName=Zaldenix&userId=10001&mod=insert&word=pardon&format=json");
        MyTab.did(server, "/concept/updateWord.jsp?groupName=Zaldenix&userId=10002&mod=insert&word=handbag&format=json");
        MyWordActivity activity = MyTab.row(R.id.wordsNotebook, MyWordActivity.class);
        RecyclerView list = activity.findViewById(R.id.word_rv);
        // Two rows, not three: only the logged-in user's words are listed.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        MyTab.layout(list);
        assertEquals("pardon", MyTab.text(list, 0, R.id.wordEn));
        assertEquals("excuse", MyTab.text(list, 1, R.id.wordEn));
        // The loading footer shows the word count.
        assertEquals("共 2 个单词", ((TextView) activity.findViewById(R.id.loading)).getText().toString());
    }
}
