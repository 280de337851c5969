/*
 * Runs the stub server once with only Bob and once with Amy and Bob, expecting Bob's death line
 * from both runs but the AI's reply to his leave only once.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.contrib.java.lang.system.SystemOutRule;

public class ExampleServerTest {
    @Rule
    public final SystemOutRule out = new SystemOutRule().enableLog();

    @Test
    public void characterAnswersWhenOthersAreOnline() throws Exception {
        ExampleServer.main(new String[] {"Bob"});
        ExampleServer.main(new String[] {"Amy", "Bob"});
        assertEquals("Bob died!\nBob died!\n<AI> <Server> Bob left the game\n", out.getLog());
    }
}
