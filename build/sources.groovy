// build/sources.groovy: the source set of the build. gmavenplus runs it at `initialize`, after
// build/android.groovy. Every file under src/main/java that held-out.txt doesn't name is hard-linked
// into target/app-src; the Kotlin and Java compilers read that tree, stubs/ and the generated R classes.
// Tests of code that is held out wait the same way: src/test/kotlin is linked into target/test-src.
// held-out.txt: one path a line (relative to the repo), then the reason; '#' starts a comment line.
import java.nio.file.*

File base = project.basedir
def held = [] as Set
new File(base, 'held-out.txt').eachLine('UTF-8') { l ->
    l = l.trim()
    if (l && !l.startsWith('#')) held << l.split(/\s+/, 2)[0]
}
def link = { File src, File out ->
    int built = 0, kept = 0
    out.deleteDir(); out.mkdirs()
    if (src.directory) src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = base.toPath().relativize(f.toPath()).toString()
        if (rel in held) { kept++; return }
        Path to = out.toPath().resolve(src.toPath().relativize(f.toPath()))
        Files.createDirectories(to.parent)
        try { Files.createLink(to, f.toPath()) } catch (IOException e) { Files.copy(f.toPath(), to) }
        built++
    }
    [built, kept]
}
File out = new File(project.build.directory, 'app-src')
def (built, kept) = link(new File(base, 'src/main/java'), out)
def (tests, testsKept) = link(new File(base, 'src/test/kotlin'), new File(project.build.directory, 'test-src'))
project.compileSourceRoots.clear()
[out, new File(base, 'stubs'), new File(project.build.directory, 'generated-sources/android')].each { project.addCompileSourceRoot(it.path) }
log.info("sources: $built files of src/main/java built, $kept held out; $tests test files built, $testsKept waiting")
